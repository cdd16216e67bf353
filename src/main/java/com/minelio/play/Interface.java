package com.minelio.play;

import com.minelio.play.bean.MyPackBean;

/**
 * Listener interfaces shared between screens.
 */
public class Interface {

    /**
     * Callbacks of the backpack pages when an item is picked.
     */
    public interface MyPackBaoShiInter {

        /** An item of the gift page was picked. */
        interface onListener {
            void OnListener(MyPackBean.DataBean bean);
        }

        /** An item of the decoration page was picked, with its type and count. */
        interface onListenerTwo {
            /**
             * Both callbacks use the method name OnListener and differ only by type and num, so
             * one class can implement both.
             */
            void OnListener(MyPackBean.DataBean bean, int type, int num);
        }
    }
}
