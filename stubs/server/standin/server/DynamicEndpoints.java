// Stand-in for the app's server (see StandInServer): the endpoints of the dynamic area.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class DynamicEndpoints implements Api.Endpoints {
    @Override
    public JsonObject call(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "lookComments":
                return look(api, form.get("user_id"), form.get("id"));
            case "dynamic_comment":
                return comment(api, form.get("id"), form.get("pid"), form.get("user_id"), form.get("content"));
            case "share_dynamic":
                return share(api, form.get("target_id"));
            default:
                return null;
        }
    }

    /** A post as its detail screen shows it (details holds the one post), with its comments, oldest first. */
    private JsonObject look(Api api, String viewer, String id) {
        JsonObject post = api.find("dynamics", "id", id);
        if (post == null) {
            return Api.fail(0, "动态不存在");
        }
        String author = post.get("user_id").getAsString();
        JsonObject user = api.find("users", "id", author);
        JsonObject d = new JsonObject();
        d.add("id", post.get("id"));
        d.add("user_id", post.get("user_id"));
        d.add("nickname", user.get("nickname"));
        d.add("headimgurl", user.get("headimgurl"));
        d.addProperty("birthday", text(user, "birthday"));
        for (String key : new String[]{"content", "image", "audio", "audio_time", "addtime", "tags_str"}) {
            d.addProperty(key, text(post, key));
        }
        d.addProperty("praise_num", hands(api, id, "1", null));
        d.addProperty("forward_num", post.has("forward_num") ? post.get("forward_num").getAsInt() : 0);
        d.add("talk_num", post.get("talk_num"));
        d.addProperty("is_praise", hands(api, id, "1", viewer));
        d.addProperty("is_collect", hands(api, id, "2", viewer));
        d.addProperty("is_follow", api.follows(viewer, author) ? 1 : 0);
        JsonArray details = new JsonArray();
        details.add(d);
        JsonArray comments = new JsonArray();
        for (JsonElement row : api.all("dynamic_comments")) {
            JsonObject c = row.getAsJsonObject();
            if (!c.get("dynamic_id").getAsString().equals(id)) {
                continue;
            }
            JsonObject from = api.find("users", "id", c.get("user_id").getAsString());
            JsonObject parent = api.find("dynamic_comments", "id", c.get("pid").getAsString());
            JsonObject out = new JsonObject();
            out.add("nickname", from.get("nickname"));
            out.add("headimgurl", from.get("headimgurl"));
            out.addProperty("vip_img", text(from, "vip_img"));
            out.addProperty("reply", parent == null ? ""
                    : api.find("users", "id", parent.get("user_id").getAsString()).get("nickname").getAsString());
            out.add("content", c.get("content"));
            out.add("created_at", c.get("created_at"));
            comments.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("details", details);
        data.add("comments", comments);
        return Api.ok("", data);
    }

    /** Adds a comment (pid: the comment answered, "0" for none) and counts it in the post's talk_num. */
    private JsonObject comment(Api api, String id, String pid, String userId, String content) {
        JsonObject post = api.find("dynamics", "id", id);
        if (post == null || api.find("users", "id", userId) == null) {
            return Api.fail(0, "动态不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return Api.fail(0, "请输入评论内容");
        }
        if (!"0".equals(pid) && api.find("dynamic_comments", "id", pid) == null) {
            return Api.fail(0, "评论不存在");
        }
        JsonArray rows = api.all("dynamic_comments");
        JsonObject c = new JsonObject();
        c.addProperty("id", rows.size() == 0 ? 1 : rows.get(rows.size() - 1).getAsJsonObject().get("id").getAsInt() + 1);
        c.addProperty("dynamic_id", id);
        c.addProperty("pid", pid);
        c.addProperty("user_id", userId);
        c.addProperty("content", content.trim());
        c.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        rows.add(c);
        post.addProperty("talk_num", post.get("talk_num").getAsInt() + 1);
        return Api.ok("评论成功", null);
    }

    /** Counts a share of the post in its forward_num. */
    private static JsonObject share(Api api, String id) {
        JsonObject post = api.find("dynamics", "id", id);
        if (post == null) {
            return Api.fail(0, "动态不存在");
        }
        post.addProperty("forward_num", post.has("forward_num") ? post.get("forward_num").getAsInt() + 1 : 1);
        return Api.ok("分享成功", null);
    }

    /** Likes (type 1) or collects (type 2) of a post; by one user only when userId is given. */
    static int hands(Api api, String id, String type, String userId) {
        int n = 0;
        for (JsonElement row : api.all("hands")) {
            JsonObject h = row.getAsJsonObject();
            if (h.get("target_id").getAsString().equals(id) && h.get("type").getAsString().equals(type)
                    && (userId == null || h.get("user_id").getAsString().equals(userId))) {
                n++;
            }
        }
        return n;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }
}
