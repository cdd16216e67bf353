// Stand-in for the app's server (see StandInServer): the endpoints of the order area (services, orders
// and their ratings) and of guilds (search, join, leave, members and the membership state of my_guild).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

class OrderEndpoints implements Api.Endpoints {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** Contract length in months by the sign-time code (1 three months ... 5 three years). */
    private static final int[] SIGN_MONTHS = {0, 3, 6, 12, 24, 36};

    @Override
    public JsonObject call(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "recommend_guild":
                return Api.ok("", guilds(api, ""));
            case "guild":
                return Api.ok("", guilds(api, form.get("keyword")));
            case "find_gdname":
                JsonObject guild = api.find("order_guilds", "id", form.get("guild"));
                return guild == null ? Api.fail(0, "公会不存在") : Api.ok("", union(api, guild, null));
            case "guild_users":
                return Api.ok("", Api.page(members(api, form.get("guild")), form.get("page")));
        }
        if (me == null) {
            return isMine(name) ? Api.fail(0, "请先登录") : null;
        }
        String id = me.get("id").getAsString();
        JsonObject row = api.find("order_unions", "user_id", id);
        int flag = row == null ? 0 : row.get("flag").getAsInt();
        switch (name) {
            case "make_order":
                return makeOrder(api, me, form);
            case "order":
                return Api.ok("", Api.page(orders(api, id, Integer.parseInt(form.get("status"))), form.get("page")));
            case "receive_order":
            case "refuse_order":
            case "order_scm":
            case "order_fcm":
                JsonObject order = api.find("order_orders", "order_sn", form.get("order_sn"));
                if (order == null || !id.equals(str(order, "m_id")) && !id.equals(str(order, "su_id"))) {
                    return Api.fail(0, "订单不存在");
                }
                return orderAction(name, order, id, form);
            case "order_ret":
                return Api.ok("", api.all("order_rating_groups"));
            case "delete_service":
                JsonObject service = api.find("order_services", "id", form.get("id"));
                if (service == null || !id.equals(str(service, "u_id"))) {
                    return Api.fail(0, "服务不存在");
                }
                api.all("order_services").remove(service);
                return Api.ok("删除成功", null);
            case "my_guild":
                return Api.ok("", row == null ? noUnion(api, me) : union(api, api.find("order_guilds", "id", str(row, "guild")), row));
            case "apply_guild":
            case "add_guild":
                if (flag >= 5) {
                    return Api.fail(0, "您已加入公会");
                }
                if (api.find("order_guilds", "id", form.get("guild")) == null) {
                    return Api.fail(0, "公会不存在");
                }
                api.all("order_unions").remove(row);
                setUnion(api, me, form.get("guild"), name.equals("add_guild") ? 5 : 3);
                return Api.ok(name.equals("add_guild") ? "加入成功" : "申请已提交", null);
            case "out_guild":
                if (flag < 5 || !str(row, "guild").equals(form.get("guild"))) {
                    return Api.fail(0, "您不在该公会");
                }
                if (flag == 11) {
                    return Api.fail(0, "会长无法退出公会");
                }
                api.all("order_unions").remove(row);
                return Api.ok("已退出公会", null);
            default:
                return unionStep(api, name, form, me, row, flag);
        }
    }

    private static boolean isMine(String name) {
        return name.matches("make_order|order|receive_order|refuse_order|order_scm|order_fcm|order_ret|delete_service"
                + "|my_guild|apply_guild|add_guild|out_guild|ty_jr|jj_jr|ty_sign|jj_sign|ty_jy|jj_jy|sq_th");
    }

    /** The user's services, as the home page lists them. */
    static JsonArray services(Api api, String userId) {
        JsonArray services = new JsonArray();
        for (JsonElement row : api.all("order_services")) {
            JsonObject s = row.getAsJsonObject();
            if (str(s, "u_id").equals(userId)) {
                JsonObject out = s.deepCopy();
                JsonObject owner = api.find("users", "id", userId);
                out.add("nickname", owner.get("nickname"));
                out.add("headimgurl", owner.get("headimgurl"));
                services.add(out);
            }
        }
        return services;
    }

    /** Places an order for a service; it waits to be accepted and stays unpaid. */
    private JsonObject makeOrder(Api api, JsonObject me, Map<String, String> form) {
        JsonObject service = api.find("order_services", "id", form.get("sid"));
        if (service == null) {
            return Api.fail(0, "服务不存在");
        }
        String buyer = me.get("id").getAsString();
        if (buyer.equals(str(service, "u_id"))) {
            return Api.fail(0, "不能给自己下单");
        }
        int count = Integer.parseInt(form.get("count"));
        if (count < 1 || parse(form.get("starttime")) == null) {
            return Api.fail(0, "请选择数量和开始时间");
        }
        JsonObject owner = api.find("users", "id", str(service, "u_id"));
        JsonObject order = new JsonObject();
        order.addProperty("order_sn", String.valueOf(System.currentTimeMillis() * 100 + api.all("order_orders").size() % 100));
        order.add("name", service.get("name"));
        order.add("c_name", service.get("name"));
        order.add("img", service.get("img"));
        order.add("price", service.get("price"));
        order.add("strUnit", service.get("strUnit"));
        order.add("unit", service.get("unit"));
        order.addProperty("count", count);
        order.addProperty("total", String.format("%.2f", Double.parseDouble(str(service, "price")) * count));
        order.addProperty("status", 0);
        order.addProperty("pay", "unpaid");
        order.addProperty("created_at", new SimpleDateFormat(TIME).format(new Date()));
        order.addProperty("starttime", form.get("starttime"));
        order.addProperty("s_id", str(service, "id"));
        order.addProperty("u_id", buyer);
        order.addProperty("su_id", buyer);
        order.add("s_img", me.get("headimgurl"));
        order.add("s_nickname", me.get("nickname"));
        order.addProperty("m_id", str(service, "u_id"));
        order.add("m_img", owner.get("headimgurl"));
        order.add("m_nickname", owner.get("nickname"));
        api.all("order_orders").add(order);
        JsonObject data = new JsonObject();
        data.add("order_sn", order.get("order_sn"));
        data.add("total", order.get("total"));
        data.add("pay", order.get("pay"));
        return Api.ok("下单成功，待付款", data);
    }

    /**
     * The user's orders (bought and served), newest first, for a tab: 0 all, 1 to rate, 2 to accept,
     * 3 in progress, 4 unpaid, 5 done. An order in progress whose end time has passed is done.
     */
    private static JsonArray orders(Api api, String id, int tab) {
        JsonArray out = new JsonArray();
        JsonArray rows = api.all("order_orders");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject o = rows.get(i).getAsJsonObject();
            if (!id.equals(str(o, "m_id")) && !id.equals(str(o, "su_id"))) {
                continue;
            }
            int status = o.get("status").getAsInt();
            if (status == 1 && parse(str(o, "endtime")).before(new Date())) {
                o.addProperty("status", status = 2);
            }
            boolean rated = o.has("attitude");
            if (tab == 0 || tab == 1 && status == 2 && !rated && id.equals(str(o, "su_id")) || tab == 2 && status == 0
                    || tab == 3 && status == 1 || tab == 4 && "unpaid".equals(str(o, "pay")) && status != 3
                    || tab == 5 && status == 2) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject orderAction(String name, JsonObject order, String id, Map<String, String> form) {
        int status = order.get("status").getAsInt();
        switch (name) {
            case "receive_order":
                if (!id.equals(str(order, "m_id")) || status != 0) {
                    return Api.fail(0, "该订单不能接单");
                }
                Calendar end = Calendar.getInstance();
                end.setTime(parse(str(order, "starttime")));
                // unit 1 is an hour; any other unit (a game) counts half an hour.
                end.add(Calendar.MINUTE, order.get("count").getAsInt() * (order.get("unit").getAsInt() == 1 ? 60 : 30));
                order.addProperty("endtime", new SimpleDateFormat(TIME).format(end.getTime()));
                order.addProperty("status", 1);
                return Api.ok("接单成功", null);
            case "refuse_order":
                if (status != 0) {
                    return Api.fail(0, "该订单不能取消");
                }
                order.addProperty("status", 3);
                order.addProperty("refuse_order", form.get("refuse"));
                return Api.ok("订单已取消", null);
            case "order_scm":
                if (!id.equals(str(order, "su_id")) || status != 2 || order.has("attitude")) {
                    return Api.fail(0, "该订单不能评价");
                }
                order.addProperty("attitude", form.get("attitude"));
                order.addProperty("comment", form.get("comment"));
                order.addProperty("tags", form.get("tags"));
                return Api.ok("评价成功", null);
            default:
                if (!order.has("attitude")) {
                    return Api.fail(0, "该订单还没有评价");
                }
                JsonObject data = new JsonObject();
                data.add("status", order.get("attitude"));
                data.add("comment", order.get("comment"));
                data.add("tags", order.get("tags"));
                return Api.ok("", data);
        }
    }

    private static JsonArray guilds(Api api, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement row : api.all("order_guilds")) {
            JsonObject g = row.getAsJsonObject();
            if (str(g, "guild_name").contains(keyword) || str(g, "id").equals(keyword)) {
                out.add(g);
            }
        }
        return out;
    }

    private static JsonArray members(Api api, String guild) {
        JsonArray out = new JsonArray();
        for (JsonElement row : api.all("order_unions")) {
            JsonObject u = row.getAsJsonObject();
            if (str(u, "guild").equals(guild) && u.get("flag").getAsInt() >= 5) {
                JsonObject user = api.find("users", "id", str(u, "user_id"));
                JsonObject m = new JsonObject();
                for (String key : new String[]{"id", "nickname", "headimgurl"}) {
                    m.add(key, user.get(key));
                }
                out.add(m);
            }
        }
        return out;
    }

    /** No guild: 1 until the user's real name is verified (status "3", as sfrz_find answers), then 2. */
    private JsonObject noUnion(Api api, JsonObject me) {
        JsonObject realName = api.find("my_realname", "user_id", str(me, "id"));
        boolean verified = realName != null && "3".equals(str(realName, "status"));
        JsonObject data = new JsonObject();
        data.addProperty("flag", verified ? 2 : 1);
        return data;
    }

    /** A guild as UnionBean.DataBean reads it, with the user's membership row if any. */
    private static JsonObject union(Api api, JsonObject guild, JsonObject row) {
        JsonObject data = new JsonObject();
        data.addProperty("id", str(guild, "id"));
        data.add("guildName", guild.get("guild_name"));
        data.addProperty("ownerId", str(guild, "owner"));
        data.add("ownerName", api.find("users", "id", str(guild, "owner")).get("nickname"));
        for (String key : new String[]{"img", "badge", "giftRatio", "peiwanRatio", "yqgiftRatio", "yqpeiwanRatio"}) {
            data.add(key, guild.get(key));
        }
        if (row != null) {
            for (String key : new String[]{"flag", "status", "signTime", "startTime", "endTime", "inviteDetails"}) {
                if (row.has(key)) {
                    data.add(key, row.get(key));
                }
            }
            if (row.has("newguild")) {
                data.add("newGuildName", api.find("order_guilds", "id", str(row, "newguild")).get("guild_name"));
            }
        }
        return data;
    }

    private static void setUnion(Api api, JsonObject me, String guild, int flag) {
        JsonObject row = new JsonObject();
        row.add("user_id", me.get("id"));
        row.addProperty("guild", guild);
        row.addProperty("flag", flag);
        api.all("order_unions").add(row);
    }

    /** The answers to an invitation, a contract or a termination, and the leave request. */
    private static JsonObject unionStep(Api api, String name, Map<String, String> form, JsonObject me, JsonObject row, int flag) {
        int from;
        int to;
        switch (name) {
            case "ty_jr": from = 4; to = 5; break;
            case "jj_jr": from = 4; to = 0; break;
            case "ty_sign": from = 6; to = 8; break;
            case "jj_sign": from = 6; to = 5; break;
            case "ty_jy": from = 7; to = 5; break;
            case "jj_jy": from = 7; to = 8; break;
            case "sq_th":
                if (flag != 5 && flag != 8) {
                    return Api.fail(0, flag == 11 ? "会长无法退会" : "请先处理现有状态");
                }
                row.addProperty("flag", 10);
                return Api.ok("已提交退会申请", null);
            default:
                return null;
        }
        if (flag != from || form.containsKey("id") && !str(row, "guild").equals(form.get("id"))) {
            return Api.fail(0, "没有待处理的邀请");
        }
        if (to == 0) {
            api.all("order_unions").remove(row);
            return Api.ok("成功拒绝", null);
        }
        row.addProperty("flag", to);
        if (name.equals("ty_sign")) {
            Calendar time = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat(TIME);
            row.addProperty("startTime", format.format(time.getTime()));
            time.add(Calendar.MONTH, SIGN_MONTHS[row.get("signTime").getAsInt()]);
            row.addProperty("endTime", format.format(time.getTime()));
        } else if (name.equals("ty_jy")) {
            row.remove("startTime");
            row.remove("endTime");
        }
        return Api.ok("", null);
    }

    private static Date parse(String time) {
        try {
            return time == null ? null : new SimpleDateFormat(TIME).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
