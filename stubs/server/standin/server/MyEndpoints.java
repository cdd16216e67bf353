// Stand-in for the app's server (see StandInServer): the endpoints of the my area (friends lists,
// levels, guardians, backpack, wallet records, real-name state, voice intro, edit profile, the profile's
// guardians and gift wall).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

class MyEndpoints implements Api.Endpoints {
    @Override
    public JsonObject call(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "userFriend":
                return Api.ok("", Api.page(friends(api, form.get("user_id"), form.get("type")), form.get("page")));
            case "sfrz_find":
                JsonObject state = new JsonObject();
                JsonObject row = api.find("my_realname", "user_id", form.get("user_id"));
                state.addProperty("status", row == null ? "0" : row.get("status").getAsString());
                return Api.ok("", state);
            case "vip_center":
                return vipCenter(api, form.get("user_id"));
            case "level_center":
                return levelCenter(api, form.get("user_id"));
            case "cp_info_list":
                return guardians(api, me, form.get("target_id"), form.get("page"));
            case "open_cp_info":
                return me == null ? Api.fail(0, "请先登录") : cpConfig(api, me);
            case "open_cp":
                return me == null ? Api.fail(0, "请先登录") : openCp(api, me, form.get("num"), form.get("target_id"));
            case "my_pack":
                return me == null ? Api.fail(0, "请先登录") : Api.ok("", pack(api, me, form.get("type")));
            case "dress_up":
                return me == null ? Api.fail(0, "请先登录") : dressUp(api, me, form.get("id"), "1".equals(form.get("type")));
            case "order_log":
                return Api.ok("", Api.page(ledger(api, form.get("user_id"), "order"), form.get("page")));
            case "ls_recode":
                // flag 1: what came in, flag 2: what went out; a red packet's claim is in both
                return Api.ok("", Api.page(ledger(api, form.get("user_id"), "1".equals(form.get("flag")) ? "in" : "out", "claim"),
                        form.get("page")));
            case "coin_tx":
                return Api.ok("", Api.page(ledger(api, form.get("user_id"), "tx"), form.get("page")));
            case "redpacket_recode":
                return Api.ok("", Api.page(ledger(api, form.get("user_id"), "redpacket"), form.get("page")));
            case "edit_user_info":
                return me == null ? Api.fail(0, "请先登录") : editUser(me, form);
            case "gift_ground_info":
                return Api.ok("", wall(api, form.get("target_id")));
            case "upload_user_audio":
                if (me == null) {
                    return Api.fail(0, "请先登录");
                }
                String audio = form.getOrDefault("audio", ":0");
                if (audio.endsWith(":0")) {
                    return Api.fail(0, "没有语音文件");
                }
                me.addProperty("audio", "https://api.service.example/audio/" + audio.substring(0, audio.lastIndexOf(':')));
                me.addProperty("audio_time", form.getOrDefault("audio_time", "0"));
                return Api.ok("上传成功", null);
            case "delete_user_audio":
                JsonObject user = api.find("users", "id", form.get("user_id"));
                if (user == null || !user.has("audio") || user.get("audio").getAsString().isEmpty()) {
                    return Api.fail(0, "没有语音");
                }
                user.addProperty("audio", "");
                user.addProperty("audio_time", "0");
                return Api.ok("删除成功", null);
            case "visit_list":
                return me == null ? Api.fail(0, "请先登录") : Api.ok("", Api.page(visitors(api, me), form.get("page")));
            case "my_store":
                JsonObject store = new JsonObject();
                store.addProperty("mizuan", String.valueOf(num(api.find("users", "id", form.get("user_id")), "mizuan")));
                return Api.ok("", store);
            default:
                return null;
        }
    }

    /** Saves the profile's fields; images1..images6 make the photo wall, empty ones left out. */
    private static JsonObject editUser(JsonObject me, Map<String, String> form) {
        String nickname = form.getOrDefault("nickname", "");
        if (nickname.isEmpty() || nickname.length() > 10) {
            return Api.fail(0, "昵称长度为1-10个字");
        }
        me.addProperty("nickname", nickname);
        me.addProperty("headimgurl", form.getOrDefault("img", ""));
        for (String key : new String[]{"sex", "birthday", "constellation", "city"}) {
            me.addProperty(key, form.getOrDefault(key, ""));
        }
        JsonArray images = new JsonArray();
        for (int i = 1; i <= 6; i++) {
            if (!form.getOrDefault("images" + i, "").isEmpty()) {
                images.add(form.get("images" + i));
            }
        }
        me.add("images", images);
        return Api.ok("保存成功", null);
    }

    /** Type 0: friends (both follow), 1: whom the user follows, 2: the user's fans. */
    static JsonArray friends(Api api, String id, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement row : api.all("users")) {
            JsonObject u = row.getAsJsonObject();
            String other = u.get("id").getAsString();
            boolean iFollow = api.follows(id, other);
            boolean followsMe = api.follows(other, id);
            if ("0".equals(type) ? iFollow && followsMe : "1".equals(type) ? iFollow : followsMe) {
                JsonObject f = new JsonObject();
                for (String key : new String[]{"id", "nickname", "headimgurl", "sex", "birthday"}) {
                    f.add(key, u.get(key));
                }
                f.addProperty("is_follow", iFollow ? 1 : 0);
                out.add(f);
            }
        }
        return out;
    }

    /** Level thresholds: level n needs my_level_steps[n]. */
    private static int[] level(Api api, int value) {
        JsonArray steps = api.all("my_level_steps");
        int level = 0;
        while (level + 1 < steps.size() && value >= steps.get(level + 1).getAsInt()) {
            level++;
        }
        int next = Math.min(level + 1, steps.size() - 1);
        return new int[]{level, next, steps.get(next).getAsInt()};
    }

    private static int num(JsonObject user, String key) {
        return user.has(key) ? (int) user.get(key).getAsDouble() : 0;
    }

    private static JsonObject vipCenter(Api api, String id) {
        JsonObject user = api.find("users", "id", id);
        if (user == null) {
            return Api.fail(0, "用户不存在");
        }
        JsonObject vip = new JsonObject();
        int[] l = level(api, num(user, "vip_num"));
        vip.addProperty("vip_num", String.valueOf(num(user, "vip_num")));
        vip.addProperty("next_vip_num", l[2]);
        vip.addProperty("vip_level", l[0]);
        vip.addProperty("next_vip_level", l[1]);
        JsonArray users = new JsonArray();
        users.add(vip);
        JsonObject data = new JsonObject();
        data.add("user", users);
        data.add("auth", api.all("my_vip_auth"));
        return Api.ok("", data);
    }

    /** Contribution (gold: diamonds spent) and charm (star: the gifts received) levels. */
    private static JsonObject levelCenter(Api api, String id) {
        JsonObject user = api.find("users", "id", id);
        if (user == null) {
            return Api.fail(0, "用户不存在");
        }
        JsonObject row = new JsonObject();
        for (String kind : new String[]{"gold", "star"}) {
            int value = kind.equals("star") ? RoomPanelsEndpoints.charm(api, id) : num(user, kind + "_num");
            int[] l = level(api, value);
            row.addProperty(kind + "_num", String.valueOf(value));
            row.addProperty("next_" + kind + "_num", l[2]);
            row.addProperty(kind + "_level", l[0]);
            row.addProperty("next_" + kind + "_level", l[1]);
        }
        JsonArray data = new JsonArray();
        data.add(row);
        return Api.ok("", data);
    }

    private static JsonObject guard(Api api, String from, String to) {
        for (JsonElement row : api.all("my_guards")) {
            JsonObject g = row.getAsJsonObject();
            if (g.get("from").getAsString().equals(from) && g.get("to").getAsString().equals(to)) {
                return g;
            }
        }
        return null;
    }

    /** A user's age in years from the birthday (yyyy-...); 0 without one. */
    static int age(JsonObject u) {
        String birthday = u.has("birthday") ? u.get("birthday").getAsString() : "";
        return birthday.length() < 4 ? 0 : Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
    }

    /** A profile's guardians (cp_count, cplist) and the gifts lit on its wall (gift_ground_count, gift_ground). */
    static void figures(Api api, String id, JsonObject data) {
        JsonArray guardians = guardians(api, id);
        data.addProperty("cp_count", guardians.size());
        data.add("cplist", guardians);
        JsonArray lit = new JsonArray();
        for (JsonElement row : wall(api, id)) {
            if (row.getAsJsonObject().get("num").getAsInt() > 0) {
                lit.add(row);
            }
        }
        data.addProperty("gift_ground_count", lit.size());
        data.add("gift_ground", lit);
    }

    /** Counts a gift that the user received, for the gift wall. */
    static void received(Api api, String id, JsonObject gift, int num) {
        for (JsonElement row : api.all("my_gifts")) {
            JsonObject g = row.getAsJsonObject();
            if (g.get("user_id").getAsString().equals(id) && g.get("gift_id").equals(gift.get("id"))) {
                g.addProperty("num", g.get("num").getAsInt() + num);
                return;
            }
        }
        JsonObject g = new JsonObject();
        g.addProperty("user_id", id);
        g.add("gift_id", gift.get("id"));
        g.addProperty("num", num);
        api.all("my_gifts").add(g);
    }

    /** Every gift with how many of it the user has received (0: not lit yet). */
    static JsonArray wall(Api api, String id) {
        JsonArray out = new JsonArray();
        for (JsonElement row : api.all("gift_gifts")) {
            JsonObject gift = row.getAsJsonObject();
            JsonObject cell = new JsonObject();
            for (String key : new String[]{"id", "img", "name"}) {
                cell.add(key, gift.get(key));
            }
            cell.addProperty("headimgurl", "");
            cell.addProperty("num", 0);
            for (JsonElement got : api.all("my_gifts")) {
                JsonObject g = got.getAsJsonObject();
                if (g.get("user_id").getAsString().equals(id) && g.get("gift_id").equals(gift.get("id"))) {
                    cell.add("num", g.get("num"));
                }
            }
            out.add(cell);
        }
        return out;
    }

    /** The target's guardians, most experience first. */
    private static JsonArray guardians(Api api, String target) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : api.all("my_guards")) {
            JsonObject g = row.getAsJsonObject();
            if (!g.get("to").getAsString().equals(target)) {
                continue;
            }
            JsonObject u = api.find("users", "id", g.get("from").getAsString());
            JsonObject d = new JsonObject();
            d.add("fromUid", u.get("id"));
            d.add("nickname", u.get("nickname"));
            d.add("headimgurl", u.get("headimgurl"));
            d.add("sex", u.get("sex"));
            d.addProperty("age", age(u));
            d.add("exp", g.get("exp"));
            d.add("addtime", g.get("days"));
            rows.add(d);
        }
        rows.sort((a, b) -> b.get("exp").getAsInt() - a.get("exp").getAsInt());
        JsonArray dt = new JsonArray();
        rows.forEach(dt::add);
        return dt;
    }

    /** The target's guardians, a page of them; status 1 when the caller is one of them. */
    private static JsonObject guardians(Api api, JsonObject me, String target, String page) {
        JsonArray dt = guardians(api, target);
        JsonObject data = new JsonObject();
        data.addProperty("status", me != null && guard(api, me.get("id").getAsString(), target) != null ? 1 : 0);
        data.add("dt", Api.page(dt, page));
        return Api.ok("", data);
    }

    private static JsonObject cpConfig(Api api, JsonObject me) {
        JsonObject data = new JsonObject();
        data.addProperty("mizuan", num(me, "mizuan"));
        data.add("dt", api.all("my_cp_prices"));
        return Api.ok("", data);
    }

    /** Buys num days of guarding the target with diamonds; the diamonds count as contribution. */
    private static JsonObject openCp(Api api, JsonObject me, String days, String target) {
        JsonObject option = api.find("my_cp_prices", "num", days);
        JsonObject user = api.find("users", "id", target);
        String id = me.get("id").getAsString();
        if (option == null || user == null || id.equals(target)) {
            return Api.fail(0, "无法开通守护");
        }
        int price = option.get("price").getAsInt();
        if (!GiftEndpoints.pay(me, price)) {
            return Api.fail(0, "钻石数量不足");
        }
        me.addProperty("gold_num", num(me, "gold_num") + price);
        JsonObject g = guard(api, id, target);
        if (g == null) {
            g = new JsonObject();
            g.addProperty("from", id);
            g.addProperty("to", target);
            g.addProperty("exp", 0);
            g.addProperty("days", 0);
            api.all("my_guards").add(g);
        }
        g.addProperty("exp", g.get("exp").getAsInt() + price);
        g.addProperty("days", g.get("days").getAsInt() + Integer.parseInt(days));
        GiftEndpoints.ledger(api, id, "out", "守护" + user.get("nickname").getAsString() + days + "天", String.valueOf(price));
        return Api.ok("守护开通成功", null);
    }

    /** The caller's backpack items of one category ("9" decorations, "3" cards, "2" gifts). */
    private static JsonArray pack(Api api, JsonObject me, String category) {
        JsonArray out = new JsonArray();
        if ("2".equals(category)) {
            for (JsonElement row : api.all("gift_pack")) {
                JsonObject item = row.getAsJsonObject();
                if (item.get("user_id").getAsString().equals(me.get("id").getAsString())) {
                    JsonObject gift = new JsonObject();
                    gift.addProperty("type", 2);
                    gift.add("target_id", item.get("gift_id"));
                    gift.add("show_img", api.find("gift_gifts", "id", item.get("gift_id").getAsString()).get("img"));
                    out.add(gift);
                }
            }
            return out;
        }
        for (JsonElement row : api.all("my_pack")) {
            JsonObject item = row.getAsJsonObject();
            if (item.get("user_id").equals(me.get("id")) && item.get("category").getAsString().equals(category)) {
                out.add(item);
            }
        }
        return out;
    }

    /** Puts an owned item on (one per item type) or takes it off; an avatar frame (type 4) shows in the profile. */
    private static JsonObject dressUp(Api api, JsonObject me, String targetId, boolean on) {
        JsonObject item = null;
        for (JsonElement row : api.all("my_pack")) {
            JsonObject i = row.getAsJsonObject();
            if (i.get("user_id").equals(me.get("id")) && i.get("target_id").getAsString().equals(targetId)) {
                item = i;
            }
        }
        if (item == null) {
            return Api.fail(0, "没有该装扮");
        }
        if (on) {
            for (JsonElement row : api.all("my_pack")) {
                JsonObject i = row.getAsJsonObject();
                if (i.get("user_id").equals(me.get("id")) && i.get("type").equals(item.get("type"))) {
                    i.addProperty("is_dress", 0);
                }
            }
        }
        item.addProperty("is_dress", on ? 1 : 0);
        if (item.get("type").getAsInt() == 4) {
            me.addProperty("txk", on ? item.get("show_img").getAsString() : "");
        }
        return Api.ok(on ? "装扮成功" : "已取消装扮", null);
    }

    /** The user's wallet records of the kinds, newest first. */
    private static JsonArray ledger(Api api, String id, String... kinds) {
        JsonArray out = new JsonArray();
        JsonArray rows = api.all("my_ledger");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i).getAsJsonObject();
            if (r.get("user_id").getAsString().equals(id) && Arrays.asList(kinds).contains(r.get("kind").getAsString())) {
                out.add(r);
            }
        }
        return out;
    }

    /** Who visited the caller's page, each once, the latest visit first, as VisitorUser reads it. */
    private static JsonArray visitors(Api api, JsonObject me) {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        JsonArray rows = api.all("visits");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject v = rows.get(i).getAsJsonObject();
            String from = v.get("from").getAsString();
            if (v.get("to").getAsString().equals(me.get("id").getAsString()) && !seen.contains(from)) {
                seen.add(from);
                JsonObject u = api.find("users", "id", from);
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "nickname", "headimgurl", "sex", "birthday"}) {
                    row.add(key, u.get(key));
                }
                row.add("time", v.get("time"));
                row.addProperty("is_follow", api.follows(me.get("id").getAsString(), from) ? 1 : 0);
                out.add(row);
            }
        }
        return out;
    }
}
