package com.minelio.play.bean;

import android.view.View;

import java.util.List;

/**
 * This has the same shape as GiftListBean plus mh_data. Ids are strings here, though, and every
 * field has a setter. Entries of the two classes are not interchangeable.
 */
public class GiftListBeanNew {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload. The object passed in is kept, not copied.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String mizuan;
        private List<GiftsBean> gifts;
        /**
         * Read into ShuiJinBean entries. Like the other lists, it is null when the input leaves it
         * out, so check before iterating.
         */
        private List<ShuiJinBean> mh_data;
        private List<BaoshiBean> baoshi;
        private List<MyWaresBean> my_wares;

        public String getMizuan() {
            return mizuan;
        }

        public void setMizuan(String mizuan) {
            this.mizuan = mizuan;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public List<ShuiJinBean> getMh_data() {
            return mh_data;
        }

        public void setMh_data(List<ShuiJinBean> mh_data) {
            this.mh_data = mh_data;
        }

        public List<BaoshiBean> getBaoshi() {
            return baoshi;
        }

        public void setBaoshi(List<BaoshiBean> baoshi) {
            this.baoshi = baoshi;
        }

        public List<MyWaresBean> getMy_wares() {
            return my_wares;
        }

        public void setMy_wares(List<MyWaresBean> my_wares) {
            this.my_wares = my_wares;
        }

        public static class GiftsBean {
            /**
             * id is a String here but an int in GiftListBean.GiftsBean, so compare it with equals.
             */
            private String id;
            private String name;
            private String img;
            private String show_img;
            private String show_img2;
            private String type;
            private String is_play;
            /**
             * itemType reads 0 and checked reads false unless the input or a setter changes them.
             */
            private int itemType;
            public String e_name;
            private boolean checked;
            /**
             * transient keeps the View out of Java serialization, and mappers that honour the
             * modifier skip it too. It holds a live View, and through it a Context, for as long as
             * the bean is referenced. It stays null until setView runs.
             */
            private transient View view;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getShow_img() {
                return show_img;
            }

            public void setShow_img(String show_img) {
                this.show_img = show_img;
            }

            public String getShow_img2() {
                return show_img2;
            }

            public void setShow_img2(String show_img2) {
                this.show_img2 = show_img2;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIs_play() {
                return is_play;
            }

            public void setIs_play(String is_play) {
                this.is_play = is_play;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            /**
             * The selection flag lives on the entry itself. Clearing it on the other entries is up
             * to whoever sets it.
             */
            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public View getView() {
                return view;
            }

            public void setView(View view) {
                this.view = view;
            }
        }

        public static class ShuiJinBean {
            private int type;
            private int wareId;
            private String name;
            private String wareImg;
            /**
             * price is an int, while giftPrice is a string that must be parsed before arithmetic.
             * A missing price reads 0.
             */
            private int price;
            private String giftPrice;
            private String giftimgs;
            /**
             * A selection flag, false until set.
             */
            private boolean checked;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getWareId() {
                return wareId;
            }

            public void setWareId(int wareId) {
                this.wareId = wareId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getWareImg() {
                return wareImg;
            }

            public void setWareImg(String wareImg) {
                this.wareImg = wareImg;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getGiftPrice() {
                return giftPrice;
            }

            public void setGiftPrice(String giftPrice) {
                this.giftPrice = giftPrice;
            }

            public String getGiftimgs() {
                return giftimgs;
            }

            public void setGiftimgs(String giftimgs) {
                this.giftimgs = giftimgs;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }

        public static class BaoshiBean {
            /**
             * Holds only the id and a selection flag; id reads null when absent.
             */
            private String id;
            private boolean checked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }

        public static class MyWaresBean {
            private String id;
            private String name;
            private String show_img;
            private String show_img2;
            private int type;
            private int wares_type;
            private int itemType;
            private String is_play;
            /**
             * num reads 0, and price, content and expire read null when absent. expire and price
             * are strings, so parse them before comparing or doing arithmetic.
             */
            private int num;
            private String price;
            private String content;
            private String expire;
            /**
             * A selection flag, false until set. Setting it on one entry leaves the other entries
             * unchanged.
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShow_img() {
                return show_img;
            }

            public void setShow_img(String show_img) {
                this.show_img = show_img;
            }

            public String getShow_img2() {
                return show_img2;
            }

            public void setShow_img2(String show_img2) {
                this.show_img2 = show_img2;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getWares_type() {
                return wares_type;
            }

            public void setWares_type(int wares_type) {
                this.wares_type = wares_type;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getIs_play() {
                return is_play;
            }

            public void setIs_play(String is_play) {
                this.is_play = is_play;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getExpire() {
                return expire;
            }

            public void setExpire(String expire) {
                this.expire = expire;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
