// Stand-in for MVPArms (com.jess.arms), which no registry serves: a screen that requests report to.
package com.jess.arms.mvp;

public interface IView {
    void showMessage(String message);
}
