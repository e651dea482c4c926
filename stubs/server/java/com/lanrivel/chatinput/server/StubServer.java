// Stand-in for the app's backend (AppConst.BASE_URL + PATH_SEGMENTS_URL), which cannot be reached
// here. It serves the app's calls on 127.0.0.1 from the JSON files beside it (resources/server):
// paged courses and emoji pictures, a course's text, reply search, the caller's address, the
// install report, feedback and the app list. The AI chat is not rebuilt: a reply is computed from
// the quoted message and the tone or style the prompt names.
package com.lanrivel.chatinput.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StubServer {
    public static final String PATH = "/dj-tools-api/";
    private static final String[] STYLES = {"调侃怼人", "暧昧推拉", "阳光开朗", "高情商", "幽默", "温柔", "文艺", "怼人"};
    private static final String POEM_WORDS = "春风明月照山河花开满庭芳心随流水远梦里见斜阳";

    private final Gson gson = new Gson();
    private final HttpServer server;
    public final JsonArray courses = load("courses.json");
    private final JsonArray replies = load("replies.json");
    private final JsonArray emoji = load("emoji.json");
    private final Map<String, String> riseIds = new HashMap<>();
    public final List<JsonObject> feedbacks = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> appLists = Collections.synchronizedList(new ArrayList<>());

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** The base URL the app takes as the system property chatinput.api. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonArray load(String name) {
        try (InputStreamReader reader = new InputStreamReader(
                StubServer.class.getResourceAsStream("/server/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PATH.length());
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            JsonObject body = "POST".equals(ex.getRequestMethod())
                    ? JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                    : null;
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            JsonObject answer;
            switch (path) {
                case "chat": answer = ok(chat(body)); break;
                case "reply/search": answer = ok(search(query.getOrDefault("keyword", ""))); break;
                case "course/list": answer = ok(page(courses, query, this::course)); break;
                case "course/detail": answer = courseDetail(query.getOrDefault("resId", "")); break;
                case "emoji/list": answer = ok(page(emoji, query, this::emoji)); break;
                case "ip": answer = ok(ip(ex)); break;
                case "user/start": answer = ok(start(body)); break;
                case "feedback": answer = feedback(body); break;
                case "app/list": appLists.add(body); answer = ok(null); break;
                default: send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return;
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(200, "success", data);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private interface Shape {
        JsonObject apply(JsonObject item);
    }

    /** Page `page` (from 1) of `limit` items; past the end the page is empty. */
    private static JsonArray page(JsonArray all, Map<String, String> query, Shape shape) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(all.size(), page * limit); i++) {
            out.add(shape.apply(all.get(i).getAsJsonObject()));
        }
        return out;
    }

    private JsonObject course(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("hot", c.get("hot").getAsInt());
        o.addProperty("icon", url() + "img/course/" + c.get("resId").getAsString() + ".png");
        o.addProperty("name", c.get("name").getAsString());
        o.addProperty("resId", c.get("resId").getAsString());
        return o;
    }

    private JsonObject courseDetail(String resId) {
        for (JsonElement e : courses) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("resId").getAsString().equals(resId)) {
                JsonObject o = new JsonObject();
                o.addProperty("contentStr", c.get("content").getAsString());
                o.addProperty("resId", resId);
                return ok(o);
            }
        }
        return envelope(404, "course not found", null);
    }

    private JsonObject emoji(JsonObject e) {
        JsonObject o = new JsonObject();
        String id = e.get("id").getAsString();
        o.addProperty("smallUrl", url() + "img/emoji/" + id + "_s.png");
        o.addProperty("sourceUrl", url() + "img/emoji/" + id + ".png");
        return o;
    }

    /** A picture in a colour of its own name, so each course and emoji looks different. */
    private static byte[] image(String path) throws IOException {
        int size = path.endsWith("_s.png") ? 96 : 240;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xFFFF) / 65535f, 0.55f, 0.9f);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean inside = (x - size / 2) * (x - size / 2) + (y - size / 2) * (y - size / 2) < size * size / 9;
                img.setRGB(x, y, inside ? Color.WHITE.getRGB() : color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The reply groups whose title or replies contain the keyword; none for a blank one. */
    private JsonArray search(String keyword) {
        JsonArray out = new JsonArray();
        if (keyword.isBlank()) return out;
        for (JsonElement e : replies) {
            JsonObject group = e.getAsJsonObject();
            boolean match = group.get("title").getAsString().contains(keyword);
            for (JsonElement reply : group.getAsJsonArray("chatContents")) {
                match |= reply.getAsJsonObject().get("txt").getAsString().contains(keyword);
            }
            if (match) out.add(group);
        }
        return out;
    }

    private static JsonObject ip(HttpExchange ex) {
        JsonObject o = new JsonObject();
        o.addProperty("ip", ex.getRemoteAddress().getAddress().getHostAddress());
        o.addProperty("location", ex.getRemoteAddress().getAddress().isLoopbackAddress() ? "本机" : "未知");
        return o;
    }

    /** Gives each djid a user number, the same one on every report. */
    private JsonObject start(JsonObject body) {
        String djid = body.get("djid").getAsString();
        JsonObject o = new JsonObject();
        synchronized (riseIds) {
            o.addProperty("riseId", riseIds.computeIfAbsent(djid, k -> String.valueOf(10001 + riseIds.size())));
        }
        return o;
    }

    private JsonObject feedback(JsonObject body) {
        if (!body.has("content") || body.get("content").getAsString().isBlank()) {
            return envelope(400, "反馈内容不能为空", null);
        }
        feedbacks.add(body);
        return envelope(200, "感谢你的反馈，我们会尽快处理", null);
    }

    /** The stand-in for the AI: builds a reply from the quoted text and the named tone or style. */
    private JsonElement chat(JsonObject body) {
        JsonArray messages = body.getAsJsonArray("messages");
        String prompt = messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString();
        String style = "";
        for (String s : STYLES) {
            if (prompt.contains(s)) {
                style = s;
                break;
            }
        }
        String quoted = quoted(prompt);
        if (prompt.contains("藏头诗")) {
            Matcher length = Pattern.compile("每句必须(\\d+)字").matcher(prompt);
            return gson.toJsonTree(poem(quoted, length.find() ? Integer.parseInt(length.group(1)) : 5));
        }
        String reply;
        switch (style) {
            case "幽默": reply = "哈哈，“" + quoted + "”？这句我先笑为敬，说正经的，我一直在呢～"; break;
            case "高情商": reply = "你说“" + quoted + "”，我都放在心上了，有你分享真好。"; break;
            case "温柔": reply = "收到你的“" + quoted + "”啦，别担心，我会一直陪着你。"; break;
            case "暧昧推拉": reply = "你说“" + quoted + "”？那你得先猜猜，我现在在想谁。"; break;
            case "阳光开朗": reply = "收到“" + quoted + "”！太好啦，今天也要一起元气满满！"; break;
            case "调侃怼人":
            case "怼人": reply = "就一句“" + quoted + "”？再给你一次重新组织语言的机会。"; break;
            case "文艺": reply = "风把“" + quoted + "”吹到我这里，我便把整个春天都还给你。"; break;
            default: reply = "关于“" + quoted + "”：先认真听对方说完，再真诚地表达自己的想法。"; break;
        }
        return gson.toJsonTree(reply);
    }

    /** The text in the prompt's first “…” quotes; an unclosed quote runs to the next comma. */
    private static String quoted(String prompt) {
        Matcher m = Pattern.compile("“([^”]*)”").matcher(prompt);
        if (m.find()) return m.group(1);
        m = Pattern.compile("“([^，,”]*)").matcher(prompt);
        if (m.find()) return m.group(1);
        m = Pattern.compile("怎么进行([^，,]*)").matcher(prompt);
        return m.find() ? m.group(1) : prompt;
    }

    /** One line per head character, each `length` characters long. */
    private static String poem(String heads, int length) {
        StringBuilder out = new StringBuilder();
        int k = 0;
        for (int i = 0; i < heads.length(); i++) {
            out.append(heads.charAt(i));
            for (int j = 1; j < length; j++) {
                out.append(POEM_WORDS.charAt(k++ % POEM_WORDS.length()));
            }
            out.append(i % 2 == 0 ? "，" : "。\n");
        }
        return out.toString().trim();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
