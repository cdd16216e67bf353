// Stand-in for the app's server (see StandInServer): the endpoints of the room's buttons and panels.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * The rankings (from the gifts sent, room_gifts: room, from, to, value), kept rooms (room_keeps:
 * user_id, uid), the mic queue (room_queue: room, user_id), the lucky cat's cat food
 * (room_cat_food: type, num, price, show_img, prizes), the rooms with a running PK (room_pk_live:
 * room), the music list (room_musics) and the emoji (room_emoji: id, name, img, gif).
 */
class RoomPanelsEndpoints implements Api.Endpoints {
    private static final Random RANDOM = new Random();

    @Override
    public JsonObject call(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "room_ranking":
                return ranking(api, form.get("uid"), form.get("class"));
            case "ranking":
                return ranking(api, null, form.get("class"));
            case "room_mykeep":
            case "remove_mykeep":
                return keep(api, form.get("uid"), form.get("user_id"), name.equals("room_mykeep"));
            case "get_mykeep":
                return kept(api, form.get("user_id"), form.get("page"));
            case "waitList":
                return queue(api, form.get("uid"));
            case "addWaid":
                return join(api, form.get("uid"), form.get("user_id"));
            case "remove_paimai":
                api.all("room_queue").remove(row(api, "room_queue", form.get("room_id"), form.get("target_id")));
                return Api.ok("已取消排麦", null);
            case "get_paimai_count":
                JsonObject count = Api.ok("", null);
                count.addProperty("data", inRoom(api, "room_queue", form.get("room_id")).size());
                return count;
            default:
                return me == null ? null : mine(api, name, form, me);
        }
    }

    private static JsonObject mine(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "getItemInfo":
                JsonObject food = food(api, form.get("type"));
                return food == null ? Api.fail(0, "没有该猫粮") : Api.ok("", food);
            case "getAwardList":
                return feed(api, me, form.get("type"), Integer.parseInt(form.get("keysNum")));
            case "open_pk":
                return openPk(api, form.get("uid"), form.get("timer"), me);
            case "close_pk":
                JsonObject pk = api.find("room_pk_live", "room", form.get("uid"));
                if (pk == null || !owner(me, form.get("uid"))) {
                    return Api.fail(0, pk == null ? "没有进行中的PK" : "只有房主可以关闭PK");
                }
                api.all("room_pk_live").remove(pk);
                return Api.ok("PK已结束", null);
            case "local_musics":
                return musics(api, form.get("keywords"));
            case "emoji_list":
                return Api.ok("", api.all("room_emoji"));
            case "get_emoji":
                JsonObject emoji = api.find("room_emoji", "id", form.get("id"));
                JsonObject gif = new JsonObject();
                if (emoji != null) {
                    gif.add("img", emoji.get("gif"));
                }
                return emoji == null ? Api.fail(0, "表情不存在") : Api.ok("", gif);
            default:
                return null;
        }
    }

    /** Charm got (class 1) or given (class 2) in the room, or in all rooms: three on top, the rest below. */
    private static JsonObject ranking(Api api, String room, String clas) {
        String key = "2".equals(clas) ? "from" : "to";
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (JsonElement e : api.all("room_gifts")) {
            JsonObject gift = e.getAsJsonObject();
            if (room == null || gift.get("room").getAsString().equals(room)) {
                sums.merge(gift.get(key).getAsString(), gift.get("value").getAsInt(), Integer::sum);
            }
        }
        JsonArray top = new JsonArray();
        JsonArray other = new JsonArray();
        sums.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(sum -> {
            JsonObject user = api.find("users", "id", sum.getKey());
            JsonObject row = new JsonObject();
            row.add("user_id", user.get("id"));
            row.addProperty("sort", top.size() + other.size() + 1);
            for (String field : new String[]{"nickname", "headimgurl", "sex", "birthday"}) {
                row.add(field, user.get(field));
            }
            row.addProperty("exp", sum.getValue());
            (top.size() < 3 ? top : other).add(row);
        });
        while (top.size() < 3) {
            JsonObject vacant = new JsonObject();
            vacant.addProperty("nickname", "");
            vacant.addProperty("headimgurl", "");
            vacant.addProperty("exp", 0);
            top.add(vacant);
        }
        JsonObject data = new JsonObject();
        data.add("top", top);
        data.add("other", other);
        return Api.ok("", data);
    }

    /** Notes a gift sent in a room, for the rankings. */
    static void gave(Api api, String room, String from, String to, int value) {
        if (room != null && !room.isEmpty()) {
            JsonObject gift = new JsonObject();
            gift.addProperty("room", room);
            gift.addProperty("from", from);
            gift.addProperty("to", to);
            gift.addProperty("value", value);
            api.all("room_gifts").add(gift);
        }
    }

    /** The user's keep of the room, or null. */
    static JsonObject keepOf(Api api, String uid, String userId) {
        JsonObject keep = null;
        for (JsonElement e : api.all("room_keeps")) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("uid").getAsString().equals(uid) && k.get("user_id").getAsString().equals(userId)) {
                keep = k;
            }
        }
        return keep;
    }

    private static JsonObject keep(Api api, String uid, String userId, boolean add) {
        JsonObject keep = keepOf(api, uid, userId);
        if (api.find("rooms", "uid", uid) == null || add == (keep != null)) {
            return Api.fail(0, add ? "已经收藏过了" : "还没有收藏");
        }
        if (add) {
            keep = new JsonObject();
            keep.addProperty("uid", uid);
            keep.addProperty("user_id", userId);
            api.all("room_keeps").add(keep);
        } else {
            api.all("room_keeps").remove(keep);
        }
        return Api.ok(add ? "收藏成功" : "已取消收藏", null);
    }

    private static JsonObject kept(Api api, String userId, String page) {
        JsonArray rooms = new JsonArray();
        for (JsonElement e : api.all("room_keeps")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                JsonObject room = api.find("rooms", "uid", e.getAsJsonObject().get("uid").getAsString()).deepCopy();
                room.addProperty("is_afk", 1);
                room.addProperty("audio", "");
                room.addProperty("audio_time", "0");
                rooms.add(room);
            }
        }
        return Api.ok("", Api.page(rooms, page));
    }

    private static JsonArray inRoom(Api api, String table, String room) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : api.all(table)) {
            if (e.getAsJsonObject().get("room").getAsString().equals(room)) {
                rows.add(e);
            }
        }
        return rows;
    }

    private static JsonObject row(Api api, String table, String room, String userId) {
        for (JsonElement e : inRoom(api, table, room)) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The room's queue, first come first. */
    private static JsonObject queue(Api api, String room) {
        JsonArray users = new JsonArray();
        for (JsonElement e : inRoom(api, "room_queue", room)) {
            JsonObject user = api.find("users", "id", e.getAsJsonObject().get("user_id").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("user_id", user.get("id").getAsString());
            out.add("nickname", user.get("nickname"));
            out.add("headimgurl", user.get("headimgurl"));
            users.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("data", users);
        return Api.ok("", data);
    }

    private static JsonObject join(Api api, String room, String userId) {
        if (api.find("rooms", "uid", room) == null || room.equals(userId)) {
            return Api.fail(0, "不能排麦");
        }
        if (row(api, "room_queue", room, userId) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("room", room);
            row.addProperty("user_id", userId);
            api.all("room_queue").add(row);
        }
        return queue(api, room);
    }

    private static JsonObject food(Api api, String type) {
        JsonObject food = api.find("room_cat_food", "type", type);
        if (food == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        for (String field : new String[]{"show_img", "price", "num"}) {
            out.addProperty(field, food.get(field).getAsString());
        }
        out.addProperty("expire", "1");
        return out;
    }

    /** Buys n of the cat food, paid in diamonds; each one draws a prize from its pool. */
    private static JsonObject feed(Api api, JsonObject me, String type, int n) {
        JsonObject food = api.find("room_cat_food", "type", type);
        int balance = me.has("mizuan") ? Integer.parseInt(me.get("mizuan").getAsString()) : 0;
        int cost = food == null ? 0 : food.get("price").getAsInt() * n;
        if (food == null || n < 1 || balance < cost) {
            return Api.fail(0, food == null || n < 1 ? "没有该猫粮" : "钻石数量不足");
        }
        me.addProperty("mizuan", String.valueOf(balance - cost));
        JsonArray prizes = food.getAsJsonArray("prizes");
        JsonArray won = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject prize = new JsonObject();
            prize.add("name", prizes.get(RANDOM.nextInt(prizes.size())));
            won.add(prize);
        }
        return Api.ok("购买成功", won);
    }

    private static boolean owner(JsonObject me, String room) {
        return me.get("id").getAsString().equals(room);
    }

    /** Starts a PK of the given minutes in the owner's room; the answer is its seconds. */
    private static JsonObject openPk(Api api, String room, String minutes, JsonObject me) {
        if (!owner(me, room) || api.find("room_pk_live", "room", room) != null) {
            return Api.fail(0, owner(me, room) ? "PK进行中" : "只有房主可以开启PK");
        }
        int seconds = Integer.parseInt(minutes) * 60;
        JsonObject pk = new JsonObject();
        pk.addProperty("room", room);
        api.all("room_pk_live").add(pk);
        JsonObject answer = Api.ok("PK已开启", null);
        answer.addProperty("data", seconds);
        return answer;
    }

    private static JsonObject musics(Api api, String keywords) {
        JsonArray out = new JsonArray();
        for (JsonElement e : api.all("room_musics")) {
            String name = e.getAsJsonObject().get("music_name").getAsString();
            if (keywords == null || name.contains(keywords)) {
                out.add(e);
            }
        }
        return Api.ok("", out);
    }
}
