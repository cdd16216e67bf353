// Stand-in for the app's server (see StandInServer): the endpoints of the room's buttons and panels.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The rankings (from the gifts sent, room_gifts: room, empty outside a room; from, to, value,
 * time in ms), kept rooms (room_keeps: user_id, uid), the mic queue (room_queue: room, user_id),
 * the lucky cat's cat food (room_cat_food: type, num, price, show_img, prizes: gift names), the
 * rooms with a running PK (room_pk_live: room, start in ms; an ended one goes to RoomEndpoints'
 * room_pks), the music list (room_musics: upload_user) and the emoji (room_emoji: id, name, img, gif).
 */
class RoomPanelsEndpoints implements Api.Endpoints {
    private static final Random RANDOM = new Random();

    @Override
    public JsonObject call(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "room_ranking":
                return ranking(api, form.get("uid"), form.get("class"), form.get("type"));
            case "ranking":
                return ranking(api, null, form.get("class"), form.get("type"));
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
                JsonObject queued = row(api, "room_queue", form.get("room_id"), form.get("target_id"));
                if (queued == null) {
                    return Api.fail(0, "不在排麦中");
                }
                api.all("room_queue").remove(queued);
                return Api.ok("已取消排麦", null);
            case "get_paimai_count":
                JsonObject count = Api.ok("", null);
                count.addProperty("data", api.count("room_queue", "room", form.get("room_id")));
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
                api.all("room_pks").add(pkRecord(api, pk));
                return Api.ok("PK已结束", null);
            case "local_musics":
                return musics(api, form.get("keywords"), form.get("user_id"));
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

    /**
     * Charm got (class 1) or given (class 2) in the room, or in all, today (type 1), this week (2)
     * or this month (3): three on top, the rest below.
     */
    private static JsonObject ranking(Api api, String room, String clas, String type) {
        String key = "2".equals(clas) ? "from" : "to";
        LocalDate today = LocalDate.now();
        LocalDate since = "3".equals(type) ? today.withDayOfMonth(1) : "2".equals(type) ? today.with(DayOfWeek.MONDAY) : today;
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (JsonObject gift : gifts(api, room, since.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())) {
            sums.merge(gift.get(key).getAsString(), gift.get("value").getAsInt(), Integer::sum);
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

    /** Notes a gift sent (in a room, or outside one when room is null), for the rankings, PKs and charm. */
    static void gave(Api api, String room, String from, String to, int value) {
        JsonObject gift = new JsonObject();
        gift.addProperty("room", room == null ? "" : room);
        gift.addProperty("from", from);
        gift.addProperty("to", to);
        gift.addProperty("value", value);
        gift.addProperty("time", System.currentTimeMillis());
        api.all("room_gifts").add(gift);
    }

    /** The gifts sent in the room (all of them when room is null) from the time (ms) on. */
    private static List<JsonObject> gifts(Api api, String room, long since) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : api.all("room_gifts")) {
            JsonObject gift = e.getAsJsonObject();
            if ((room == null || gift.get("room").getAsString().equals(room)) && gift.get("time").getAsLong() >= since) {
                out.add(gift);
            }
        }
        return out;
    }

    /** The charm that the user has got: the value of all the gifts received. */
    static int charm(Api api, String userId) {
        return gifts(api, null, 0).stream().filter(g -> g.get("to").getAsString().equals(userId))
                .mapToInt(g -> g.get("value").getAsInt()).sum();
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
                String uid = e.getAsJsonObject().get("uid").getAsString();
                JsonObject room = api.find("rooms", "uid", uid).deepCopy();
                JsonObject owner = api.find("users", "id", uid);
                room.addProperty("on_line_count", api.count("room_online", "room", uid));
                room.addProperty("is_afk", row(api, "room_online", uid, uid) == null ? 0 : 1);
                room.add("audio", owner.get("audio"));
                room.add("audio_time", owner.get("audio_time"));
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

    static JsonObject row(Api api, String table, String room, String userId) {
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

    /** Buys n of the cat food, paid in diamonds (a wallet record); each one draws a prize from its pool to the backpack. */
    private static JsonObject feed(Api api, JsonObject me, String type, int n) {
        JsonObject food = api.find("room_cat_food", "type", type);
        if (food == null || n < 1) {
            return Api.fail(0, "没有该猫粮");
        }
        int cost = food.get("price").getAsInt() * n;
        if (!GiftEndpoints.pay(me, cost)) {
            return Api.fail(0, "钻石数量不足");
        }
        GiftEndpoints.ledger(api, me.get("id").getAsString(), "out", "购买猫粮x" + n, String.valueOf(cost));
        JsonArray prizes = food.getAsJsonArray("prizes");
        JsonArray won = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject prize = new JsonObject();
            prize.add("name", prizes.get(RANDOM.nextInt(prizes.size())));
            won.add(prize);
            GiftEndpoints.addToPack(api, me.get("id").getAsString(),
                    api.find("gift_gifts", "name", prize.get("name").getAsString()).get("id").getAsInt(), 1);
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
        pk.addProperty("start", System.currentTimeMillis());
        api.all("room_pk_live").add(pk);
        JsonObject answer = Api.ok("PK已开启", null);
        answer.addProperty("data", seconds);
        return answer;
    }

    /**
     * The record of an ended PK (room_pks): each user who got or gave gifts in the room since it
     * started, with the charm got and what was given; team 2 is seats 5-8, team 1 the others.
     */
    private static JsonObject pkRecord(Api api, JsonObject pk) {
        String room = pk.get("room").getAsString();
        Map<String, int[]> sums = new LinkedHashMap<>();
        for (JsonObject gift : gifts(api, room, pk.get("start").getAsLong())) {
            int value = gift.get("value").getAsInt();
            sums.computeIfAbsent(gift.get("to").getAsString(), id -> new int[2])[0] += value;
            sums.computeIfAbsent(gift.get("from").getAsString(), id -> new int[2])[1] += value;
        }
        JsonArray users = new JsonArray();
        sums.forEach((id, sum) -> {
            JsonObject seat = row(api, "room_seats", room, id);
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("team", seat != null && seat.get("position").getAsInt() > 4 ? 2 : 1);
            user.addProperty("charm", sum[0]);
            user.addProperty("contribution", sum[1]);
            users.add(user);
        });
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(api.all("room_pks").size() + 1));
        record.addProperty("room", room);
        record.add("users", users);
        return record;
    }

    /** The songs that the user uploaded. */
    private static JsonObject musics(Api api, String keywords, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : api.all("room_musics")) {
            String name = e.getAsJsonObject().get("music_name").getAsString();
            if ((keywords == null || name.contains(keywords)) && e.getAsJsonObject().get("upload_user").getAsString().equals(userId)) {
                out.add(e);
            }
        }
        return Api.ok("", out);
    }
}
