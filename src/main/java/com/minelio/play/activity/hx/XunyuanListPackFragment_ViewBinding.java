/*
 * Binds rootLayout and view_null from the fragment's view into its rootView and view_null fields,
 * and unbind sets both back to null. findRequiredViewAsType throws if either id is missing or is
 * not a LinearLayout.
 */
package com.minelio.play.activity.hx;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class XunyuanListPackFragment_ViewBinding implements Unbinder {

    private XunyuanListPackFragment target;

    public XunyuanListPackFragment_ViewBinding(XunyuanListPackFragment target, View source) {
        this.target = target;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootView'", LinearLayout.class);
        target.view_null =  Utils.findRequiredViewAsType(source,R.id.view_null,"field 'view_null'",LinearLayout.class);
    }

    @Override
    public void unbind() {

        XunyuanListPackFragment target = this.target;

        // target is cleared by the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.rootView = null;
        target.view_null = null;
    }
}
