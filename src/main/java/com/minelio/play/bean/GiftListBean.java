package com.minelio.play.bean;

import java.util.List;

public class GiftListBean {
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

    public static class DataBean {
        /**
         * mizuan is a string here, unlike the int in CpConfigBean, so parse it before comparing.
         * It reads null when the input leaves it out.
         */
        private String mizuan;
        private List<GiftsBean> gifts;
        private List<BaoshiBean> baoshi;
        private List<MyWaresBean> my_wares;

        public String getMizuan() {
            return mizuan;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        /**
         * Each list setter replaces the whole list. The list passed in is kept as is, not copied,
         * so later changes to it show here.
         */
        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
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
            private int id;
            private String type;
            private String show_img;
            private String show_img2;
            /**
             * Only e_name is public and can be written directly; the other fields are read through
             * getters and never change after filling.
             */
            public String e_name;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getShow_img() {
                return show_img;
            }

            public String getShow_img2() {
                return show_img2;
            }
        }

        public static class BaoshiBean {
            /**
             * type is an int here but a String in GiftsBean, so the two cannot be compared
             * directly.
             */
            private int id;
            private int type;
            private String show_img;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getShow_img() {
                return show_img;
            }
        }

        public static class MyWaresBean {
            /**
             * num and price have setters, so they can be changed on the held entry; the rest stay
             * as received. num reads 0 and price null when absent.
             */
            private int id;
            private int type;
            private int wares_type;
            private String name;
            private String img;
            private String show_img;
            private String show_img2;
            private int num;
            private String price;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getWares_type() {
                return wares_type;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getShow_img() {
                return show_img;
            }

            public String getShow_img2() {
                return show_img2;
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
        }
    }
}
