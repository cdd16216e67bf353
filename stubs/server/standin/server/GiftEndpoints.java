// Stand-in for the app's server (see StandInServer): the endpoints of the gift area.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * The gift list, sending gifts (diamonds from the sender, charm to the receivers, or gifts from
 * the sender's backpack), wish boxes that draw gifts, and the 7-day sign-in with its draw.
 * Tables: gift_gifts (price in diamonds), gift_boxes (gifts: the ids a box may give), gift_pack
 * (user_id, gift_id, num), gift_room_hot (uid, hot), gift_sign_days
 * (days 1-6), gift_sign_prizes (the day-7 draw), gift_signs (user_id, day: days signed in the
 * cycle, date: the last sign-in), gift_wishes (the wish boxes opened: user_id, time, cry_name,
 * gift_img, giftName, giftNum, room). Rewards of the sign-in go to the backpack. What is paid and
 * received is written to the wallet records (my_ledger); each gift given, to RoomPanelsEndpoints'
 * record of the gifts sent (the charm).
 */
class GiftEndpoints implements Api.Endpoints {
    private static final Random RANDOM = new Random();

    @Override
    public JsonObject call(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "gift_list":
            case "gift_queue":
            case "gift_queue_new":
            case "buy_wareBox":
            case "buy_wareBox_new":
            case "day_sign":
            case "get_sign_1_6_gift":
            case "get_sign_7_info":
            case "get_sign_7_gift":
            case "get_cry_room_recode":
            case "get_cry_pack_recode":
                return me == null ? Api.fail(0, "请先登录") : gift(api, name, form, me);
            default:
                return null;
        }
    }

    private static JsonObject gift(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "gift_list":
                return giftList(api, me);
            case "gift_queue":
            case "gift_queue_new":
                return send(api, me, form.get("id"), form.get("fromUid"), number(form.get("num")),
                        "2".equals(form.get("flag")), form.get("uid"));
            case "buy_wareBox":
            case "buy_wareBox_new":
                return buyBox(api, me, form.get("wareId"), form.get("fromUids"), number(form.get("num")), form.get("uid"));
            case "day_sign":
                return daySign(api, me);
            case "get_sign_1_6_gift":
                return signDay(api, me);
            case "get_cry_pack_recode":
                return wishes(api, "user_id", id(me), form.get("page"));
            case "get_cry_room_recode":
                JsonObject in = api.find("room_online", "user_id", id(me));
                return wishes(api, "room", in == null ? null : in.get("room").getAsString(), form.get("page"));
            case "get_sign_7_info":
                JsonObject prizes = new JsonObject();
                prizes.add("dt", rewards(api, "gift_sign_prizes"));
                return Api.ok("", prizes);
            default:
                return draw(api, me);
        }
    }

    private static JsonObject giftList(Api api, JsonObject me) {
        JsonObject data = new JsonObject();
        data.addProperty("mizuan", String.valueOf(diamonds(me)));
        JsonArray gifts = new JsonArray();
        for (JsonElement row : api.all("gift_gifts")) {
            JsonObject gift = row.getAsJsonObject().deepCopy();
            gift.remove("price");
            gifts.add(gift);
        }
        data.add("gifts", gifts);
        JsonArray boxes = new JsonArray();
        for (JsonElement row : api.all("gift_boxes")) {
            JsonObject box = row.getAsJsonObject().deepCopy();
            int top = 0;
            StringBuilder imgs = new StringBuilder();
            for (JsonElement id : box.remove("gifts").getAsJsonArray()) {
                JsonObject gift = api.find("gift_gifts", "id", id.getAsString());
                top = Math.max(top, gift.get("price").getAsInt());
                imgs.append(imgs.length() == 0 ? "" : ",").append(gift.get("img").getAsString());
            }
            box.addProperty("giftPrice", String.valueOf(top));
            box.addProperty("giftimgs", imgs.toString());
            boxes.add(box);
        }
        data.add("mh_data", boxes);
        data.add("baoshi", new JsonArray());
        JsonArray wares = new JsonArray();
        for (JsonElement row : api.all("gift_pack")) {
            JsonObject pack = row.getAsJsonObject();
            if (pack.get("user_id").getAsString().equals(id(me))) {
                JsonObject gift = api.find("gift_gifts", "id", pack.get("gift_id").getAsString());
                JsonObject ware = new JsonObject();
                for (String key : new String[]{"id", "name", "show_img", "show_img2", "itemType", "is_play"}) {
                    ware.add(key, gift.get(key));
                }
                ware.addProperty("type", gift.get("type").getAsInt());
                ware.addProperty("wares_type", 2);
                ware.add("num", pack.get("num"));
                ware.addProperty("price", gift.get("price").getAsString());
                ware.addProperty("content", gift.get("name").getAsString() + "，价值" + gift.get("price").getAsString() + "钻");
                ware.addProperty("expire", "永久");
                wares.add(ware);
            }
        }
        data.add("my_wares", wares);
        return Api.ok("", data);
    }

    /** Sends num of a gift to each receiver, paid in diamonds or taken from the backpack. */
    private static JsonObject send(Api api, JsonObject me, String giftId, String to, int num, boolean bag, String room) {
        JsonObject gift = giftId == null ? null : api.find("gift_gifts", "id", giftId);
        if (gift == null || num < 1) {
            return Api.fail(0, gift == null ? "礼物不存在" : "数量不正确");
        }
        String[] receivers = receivers(api, to);
        if (receivers == null) {
            return Api.fail(0, "请选择要送的用户");
        }
        int total = num * receivers.length;
        if (bag) {
            JsonObject pack = pack(api, id(me), gift.get("id").getAsInt());
            if (pack == null || pack.get("num").getAsInt() < total) {
                return Api.fail(0, "背包礼物数量不足");
            }
            addToPack(api, id(me), gift.get("id").getAsInt(), -total);
        } else if (!pay(me, gift.get("price").getAsInt() * total)) {
            return Api.fail(0, "钻石数量不足");
        } else {
            ledger(api, id(me), "out", "送出" + gift.get("name").getAsString() + "x" + total,
                    String.valueOf(gift.get("price").getAsInt() * total));
        }
        JsonArray res = new JsonArray();
        for (String receiver : receivers) {
            res.add(received(api, id(me), receiver, gift, num, room));
        }
        return Api.ok("赠送成功", sent(res));
    }

    /** Opens num boxes for each receiver; each box gives one of its gifts at random. */
    private static JsonObject buyBox(Api api, JsonObject me, String wareId, String to, int num, String room) {
        JsonObject box = wareId == null ? null : api.find("gift_boxes", "wareId", wareId);
        String[] receivers = receivers(api, to);
        if (box == null || num < 1 || receivers == null) {
            return Api.fail(0, box == null ? "宝盒不存在" : num < 1 ? "数量不正确" : "请选择要送的用户");
        }
        if (!pay(me, box.get("price").getAsInt() * num * receivers.length)) {
            return Api.fail(0, "钻石数量不足");
        }
        ledger(api, id(me), "out", "开启" + box.get("name").getAsString() + "x" + num * receivers.length,
                String.valueOf(box.get("price").getAsInt() * num * receivers.length));
        JsonArray contents = box.getAsJsonArray("gifts");
        JsonArray res = new JsonArray();
        for (String receiver : receivers) {
            Map<String, Integer> won = new LinkedHashMap<>();
            for (int i = 0; i < num; i++) {
                won.merge(contents.get(RANDOM.nextInt(contents.size())).getAsString(), 1, Integer::sum);
            }
            for (Map.Entry<String, Integer> entry : won.entrySet()) {
                JsonObject gift = api.find("gift_gifts", "id", entry.getKey());
                res.add(received(api, id(me), receiver, gift, entry.getValue(), room));
                JsonObject wish = new JsonObject();
                wish.addProperty("user_id", id(me));
                wish.addProperty("time", LocalDate.now().toString());
                wish.add("cry_name", box.get("name"));
                wish.add("gift_img", gift.get("img"));
                wish.add("giftName", gift.get("name"));
                wish.addProperty("giftNum", entry.getValue());
                wish.addProperty("room", room == null ? "" : room);
                api.all("gift_wishes").add(wish);
            }
        }
        return Api.ok("开启成功", sent(res));
    }

    /** The wish boxes opened, newest first: the user's (key user_id), or those of the room the caller is in (key room). */
    private static JsonObject wishes(Api api, String key, String value, String page) {
        JsonArray rows = new JsonArray();
        JsonArray wishes = api.all("gift_wishes");
        for (int i = wishes.size() - 1; i >= 0; i--) {
            JsonObject wish = wishes.get(i).getAsJsonObject().deepCopy();
            if (wish.get(key).getAsString().equals(value)) {
                JsonObject user = api.find("users", "id", wish.get("user_id").getAsString());
                wish.add("nickname", user.get("nickname"));
                wish.add("headimgurl", user.get("headimgurl"));
                wish.add("vip_img", user.get("vip_img"));
                rows.add(wish);
            }
        }
        return Api.ok("", Api.page(rows, page));
    }

    private static JsonObject sent(JsonArray res) {
        JsonObject data = new JsonObject();
        data.add("res", res);
        data.addProperty("status", 0);
        return data;
    }

    /** The receivers' ids, or null when one is no user. */
    private static String[] receivers(Api api, String to) {
        if (to == null || to.isEmpty()) {
            return null;
        }
        String[] ids = to.split(",");
        for (String id : ids) {
            if (api.find("users", "id", id) == null) {
                return null;
            }
        }
        return ids;
    }

    /** Notes the gifts given (the receiver's charm) and adds their value to the room's heat; the answer's res row. */
    private static JsonObject received(Api api, String from, String receiver, JsonObject gift, int num, String room) {
        int value = gift.get("price").getAsInt() * num;
        JsonObject user = api.find("users", "id", receiver);
        MyEndpoints.received(api, receiver, gift, num);
        RoomPanelsEndpoints.gave(api, room, from, receiver, value);
        JsonObject row = new JsonObject();
        row.addProperty("userId", receiver);
        row.add("nickname", user.get("nickname"));
        row.add("headimgurl", user.get("headimgurl"));
        row.addProperty("nick_color", "");
        row.add("giftId", gift.get("id"));
        row.addProperty("num", String.valueOf(num));
        row.addProperty("room_meili", String.valueOf(RoomPanelsEndpoints.charm(api, receiver)));
        ledger(api, receiver, "in", "收到" + gift.get("name").getAsString() + "x" + num, String.valueOf(value));
        if (room != null) {
            row.addProperty("r_hot", String.valueOf(add(api, "gift_room_hot", "uid", room, "hot", value)));
        }
        return row;
    }

    /** Adds to a counter row of a table, made when missing; the new value. */
    private static int add(Api api, String table, String key, String value, String field, int amount) {
        JsonObject row = api.find(table, key, value);
        if (row == null) {
            row = new JsonObject();
            row.addProperty(key, value);
            row.addProperty(field, 0);
            api.all(table).add(row);
        }
        row.addProperty(field, row.get(field).getAsInt() + amount);
        return row.get(field).getAsInt();
    }

    /** A wallet record of the user (kind in, out or redpacket), as ls_recode and redpacket_recode list them. */
    static void ledger(Api api, String userId, String kind, String title, String money) {
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", userId);
        entry.addProperty("kind", kind);
        entry.addProperty("title", title);
        entry.addProperty("money", money);
        entry.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        api.all("my_ledger").add(entry);
    }

    static boolean pay(JsonObject me, int cost) {
        int balance = diamonds(me);
        if (balance < cost) {
            return false;
        }
        me.addProperty("mizuan", String.valueOf(balance - cost));
        return true;
    }

    static int diamonds(JsonObject user) {
        return user.has("mizuan") ? Integer.parseInt(user.get("mizuan").getAsString()) : 0;
    }

    private static JsonObject pack(Api api, String userId, int giftId) {
        for (JsonElement row : api.all("gift_pack")) {
            JsonObject pack = row.getAsJsonObject();
            if (pack.get("user_id").getAsString().equals(userId) && pack.get("gift_id").getAsInt() == giftId) {
                return pack;
            }
        }
        return null;
    }

    /** Changes the count of a gift in the backpack; an emptied row goes. */
    static void addToPack(Api api, String userId, int giftId, int count) {
        JsonObject pack = pack(api, userId, giftId);
        if (pack == null) {
            pack = new JsonObject();
            pack.addProperty("user_id", userId);
            pack.addProperty("gift_id", giftId);
            pack.addProperty("num", 0);
            api.all("gift_pack").add(pack);
        }
        pack.addProperty("num", pack.get("num").getAsInt() + count);
        if (pack.get("num").getAsInt() == 0) {
            api.all("gift_pack").remove(pack);
        }
    }

    /** Rows of a reward table with the gift's name (info) and image. */
    private static JsonArray rewards(Api api, String table) {
        JsonArray out = new JsonArray();
        for (JsonElement row : api.all(table)) {
            JsonObject reward = row.getAsJsonObject().deepCopy();
            JsonObject gift = api.find("gift_gifts", "id", reward.get("goods_id").getAsString());
            reward.add("info", gift.get("name"));
            reward.add("img", gift.get("img"));
            out.add(reward);
        }
        return out;
    }

    /** The user's sign-in row, made when missing. */
    private static JsonObject signs(Api api, JsonObject me) {
        JsonObject row = api.find("gift_signs", "user_id", id(me));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", id(me));
            row.addProperty("day", 0);
            row.addProperty("date", "");
            api.all("gift_signs").add(row);
        }
        return row;
    }

    private static boolean signedToday(JsonObject row) {
        return row.get("date").getAsString().equals(LocalDate.now().toString());
    }

    /** Days signed in the cycle, and is_sign 1 (may sign today) or 2 (signed today). */
    private static JsonObject daySign(Api api, JsonObject me) {
        JsonObject row = signs(api, me);
        JsonObject data = new JsonObject();
        data.addProperty("day", row.get("day").getAsString());
        data.addProperty("is_sign", signedToday(row) ? 2 : 1);
        data.add("dt", rewards(api, "gift_sign_days"));
        return Api.ok("", data);
    }

    /** Days 1-6: the day's gift goes to the backpack. */
    private static JsonObject signDay(Api api, JsonObject me) {
        JsonObject row = signs(api, me);
        int day = row.get("day").getAsInt();
        if (signedToday(row) || day >= 6) {
            return Api.fail(0, signedToday(row) ? "今天已经签到过了" : "今天请参加神秘大抽奖");
        }
        JsonObject reward = api.all("gift_sign_days").get(day).getAsJsonObject();
        addToPack(api, id(me), reward.get("goods_id").getAsInt(), reward.get("count").getAsInt());
        row.addProperty("day", day + 1);
        row.addProperty("date", LocalDate.now().toString());
        return Api.ok("签到成功", null);
    }

    /** Day 7: one prize at random to the backpack, and the cycle starts again. */
    private static JsonObject draw(Api api, JsonObject me) {
        JsonObject row = signs(api, me);
        if (signedToday(row) || row.get("day").getAsInt() < 6) {
            return Api.fail(0, "连续签到六天后才能抽奖");
        }
        JsonArray prizes = api.all("gift_sign_prizes");
        JsonObject prize = prizes.get(RANDOM.nextInt(prizes.size())).getAsJsonObject();
        addToPack(api, id(me), prize.get("goods_id").getAsInt(), prize.get("count").getAsInt());
        row.addProperty("day", 0);
        row.addProperty("date", LocalDate.now().toString());
        JsonObject data = new JsonObject();
        data.add("id", prize.get("id"));
        return Api.ok("", data);
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    /** A count from the form; 0 when it is none. */
    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
