// Stand-in for the app's server (see StandInServer): the endpoints of the chat area. Chat messages go
// through the IM stand-in, not here; the server moderates what the chat sends and keeps the red packets
// (table chat_redpackets: id, from, to, money, remark, claimed), writing what they move into the wallet records.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

class ChatEndpoints implements Api.Endpoints {
    @Override
    public JsonObject call(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "check_img_audio":
                return check(api, form.get("type"), form.get("key"));
            case "get_redpacket_code":
                return me == null ? Api.fail(0, "请先登录") : unclaimed(api, me.get("id").getAsString(), form.get("mid"));
            case "get_redpacket":
                return me == null ? Api.fail(0, "请先登录") : claim(api, me, form.get("mid"), form.get("id"));
            case "send_redpacket":
                return me == null ? Api.fail(0, "请先登录") : send(api, me, form.get("mid"), form.get("num"), form.get("remark"));
            default:
                return null;
        }
    }

    /** Text (type 1) must hold no banned word; an image (type 2) is a data URI of a non-empty picture. */
    private static JsonObject check(Api api, String type, String key) {
        if ("2".equals(type)) {
            String data = key.substring(key.indexOf(',') + 1);
            try {
                if (key.startsWith("data:image/") && Base64.getDecoder().decode(data).length > 0) {
                    return Api.ok("审核通过", null);
                }
            } catch (IllegalArgumentException e) {
                // not base64: falls through to the refusal
            }
            return Api.fail(0, "图片无法识别");
        }
        for (JsonElement row : api.all("chat_banned_words")) {
            if (key.contains(row.getAsJsonObject().get("word").getAsString())) {
                return Api.fail(0, "内容违规");
            }
        }
        return Api.ok("审核通过", null);
    }

    /** The ids of the packets that the caller sent to peer and that are not claimed yet. */
    private static JsonObject unclaimed(Api api, String self, String peer) {
        JsonArray out = new JsonArray();
        for (JsonElement row : api.all("chat_redpackets")) {
            JsonObject p = row.getAsJsonObject();
            if (p.get("from").getAsString().equals(self) && p.get("to").getAsString().equals(peer)
                    && p.get("claimed").getAsInt() == 0) {
                JsonObject id = new JsonObject();
                id.add("id", p.get("id"));
                out.add(id);
            }
        }
        return Api.ok("", out);
    }

    /** The receiver claims a packet from sender; its diamonds go to the receiver. */
    private static JsonObject claim(Api api, JsonObject me, String sender, String id) {
        JsonObject p = api.find("chat_redpackets", "id", id);
        if (p == null || !p.get("from").getAsString().equals(sender)
                || !p.get("to").getAsString().equals(me.get("id").getAsString())) {
            return Api.fail(0, "红包不存在");
        }
        if (p.get("claimed").getAsInt() == 1) {
            return Api.fail(0, "红包已被领取");
        }
        p.addProperty("claimed", 1);
        me.addProperty("mizuan", String.valueOf(GiftEndpoints.diamonds(me) + p.get("money").getAsInt()));
        String from = api.find("users", "id", sender).get("nickname").getAsString();
        GiftEndpoints.ledger(api, me.get("id").getAsString(), "claim", "领取" + from + "的红包", p.get("money").getAsString());
        GiftEndpoints.ledger(api, me.get("id").getAsString(), "redpacket", "领取红包", p.get("money").getAsString());
        return Api.ok("领取成功", null);
    }

    /** The sender's diamonds go into a new packet for the receiver; the packet's id comes back. */
    private static JsonObject send(Api api, JsonObject me, String to, String num, String remark) {
        JsonObject receiver = api.find("users", "id", to);
        if (receiver == null || to.equals(me.get("id").getAsString())) {
            return Api.fail(0, "不能给该用户发红包");
        }
        if (num == null || !num.matches("[1-9]\\d{0,8}")) {
            return Api.fail(0, "请输入钻石数量");
        }
        if (!GiftEndpoints.pay(me, Integer.parseInt(num))) {
            return Api.fail(0, "钻石数量不足");
        }
        JsonArray rows = api.all("chat_redpackets");
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(rows.size() + 1));
        p.addProperty("from", me.get("id").getAsString());
        p.addProperty("to", to);
        p.addProperty("money", num);
        p.addProperty("remark", remark);
        p.addProperty("claimed", 0);
        rows.add(p);
        GiftEndpoints.ledger(api, me.get("id").getAsString(), "out", "发红包给" + receiver.get("nickname").getAsString(), num);
        GiftEndpoints.ledger(api, me.get("id").getAsString(), "redpacket", "发出红包", num);
        JsonObject data = new JsonObject();
        data.add("id", p.get("id"));
        return Api.ok("发送成功", data);
    }
}
