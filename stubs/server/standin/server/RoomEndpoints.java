// Stand-in for the app's server (see StandInServer): the endpoints of the room area.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Entering rooms (a locked room asks visitors for its password with code 4), who is in a room,
 * and the rooms' PK records. Tables: room_locks (uid, room_pass), room_online (room, user_id: one
 * row a user, moved by enter_room), room_pks (id, room, users: user_id, team, charm, contribution).
 */
class RoomEndpoints implements Api.Endpoints {
    @Override
    public JsonObject call(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "check_room":
                return checkRoom(api, form.get("user_id"));
            case "enter_room":
                return enter(api, form.get("uid"), form.get("room_pass"), form.get("user_id"));
            case "list_online":
                return online(api, form.get("room_id"), form.get("page"), me);
            case "pk_recode_all":
                return pkRecords(api, form.get("uid"), form.get("page"));
            case "pk_recode_info":
                return pkRanking(api, form.get("aid"), form.get("flag"), form.get("uid"), form.get("page"));
            default:
                return null;
        }
    }

    /** Status "2": the user has a room; "0": none yet. */
    private static JsonObject checkRoom(Api api, String userId) {
        JsonObject data = new JsonObject();
        data.addProperty("status", api.find("rooms", "uid", userId) == null ? "0" : "2");
        return Api.ok("", data);
    }

    /** The owner needs no password; the user then leaves any other room. */
    private static JsonObject enter(Api api, String uid, String pass, String userId) {
        if (api.find("rooms", "uid", uid) == null) {
            return Api.fail(0, "房间不存在");
        }
        JsonObject lock = api.find("room_locks", "uid", uid);
        if (lock != null && !uid.equals(userId) && !lock.get("room_pass").getAsString().equals(pass)) {
            return Api.fail(4, pass == null || pass.isEmpty() ? "请输入房间密码" : "房间密码错误");
        }
        JsonArray online = api.all("room_online");
        for (int i = online.size() - 1; i >= 0; i--) {
            if (online.get(i).getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                online.remove(i);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("room", uid);
        row.addProperty("user_id", userId);
        online.add(row);
        JsonObject info = new JsonObject();
        info.addProperty("uid", Integer.parseInt(uid));
        JsonArray roomInfo = new JsonArray();
        roomInfo.add(info);
        JsonObject answer = Api.ok("", null);
        answer.add("room_info", roomInfo);
        return answer;
    }

    private static JsonObject online(Api api, String room, String page, JsonObject me) {
        JsonArray users = new JsonArray();
        for (JsonElement row : api.all("room_online")) {
            JsonObject r = row.getAsJsonObject();
            if (r.get("room").getAsString().equals(room)) {
                JsonObject user = api.find("users", "id", r.get("user_id").getAsString());
                JsonObject out = new JsonObject();
                for (String key : new String[]{"id", "nickname", "headimgurl", "sex", "birthday"}) {
                    out.add(key, user.get(key));
                }
                out.addProperty("is_follow", me != null
                        && api.follows(me.get("id").getAsString(), user.get("id").getAsString()) ? 1 : 0);
                users.add(out);
            }
        }
        return Api.ok("", Api.page(users, page));
    }

    /** The room's PK records, newest first. */
    private static JsonObject pkRecords(Api api, String room, String page) {
        JsonArray records = new JsonArray();
        JsonArray pks = api.all("room_pks");
        for (int i = pks.size() - 1; i >= 0; i--) {
            JsonObject pk = pks.get(i).getAsJsonObject();
            if (pk.get("room").getAsString().equals(room)) {
                JsonObject record = new JsonObject();
                record.add("id", pk.get("id"));
                records.add(record);
            }
        }
        JsonObject data = new JsonObject();
        data.add("dt", Api.page(records, page));
        return Api.ok("", data);
    }

    /** One PK's users ranked by the charm they got (flag 1) or what they gave (flag 2). */
    private static JsonObject pkRanking(Api api, String id, String flag, String room, String page) {
        JsonObject pk = api.find("room_pks", "id", id);
        if (pk == null || !pk.get("room").getAsString().equals(room)) {
            return Api.fail(0, "没有该Pk记录");
        }
        String key = "1".equals(flag) ? "charm" : "contribution";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : pk.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject user = api.find("users", "id", u.get("user_id").getAsString());
            JsonObject row = new JsonObject();
            row.add("nickname", user.get("nickname"));
            row.add("headimgurl", user.get("headimgurl"));
            row.add("sex", user.get("sex"));
            row.addProperty("age", Period.between(LocalDate.parse(user.get("birthday").getAsString()),
                    LocalDate.now()).getYears());
            row.add("count", u.get(key));
            row.add("team", u.get("team"));
            rows.add(row);
        }
        rows.sort(Collections.reverseOrder(Comparator.comparingInt(r -> r.get("count").getAsInt())));
        JsonArray dt = new JsonArray();
        rows.forEach(dt::add);
        JsonObject data = new JsonObject();
        data.add("dt", Api.page(dt, page));
        return Api.ok("", data);
    }
}
