/*
 * Supplies the component's one binding: a new, empty ArrayList of strings, cached per component
 * instance.
 */
package com.minelio.play.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

//Dagger2 的 Module,为 CommonComponent 提供所需的对象
@Module
public class CommonModule {

    @ActivityScope
    @Provides
    static List<String> provideUserList() {
        return new ArrayList<>();
    }

}
