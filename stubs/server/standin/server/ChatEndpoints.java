// Stand-in for the app's server (see StandInServer): the endpoints of the chat area.
package standin.server;

import com.google.gson.JsonObject;

import java.util.Map;

class ChatEndpoints implements Api.Endpoints {
    @Override
    public JsonObject call(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            default:
                return null;
        }
    }
}
