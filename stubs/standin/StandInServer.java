/*
 * Stand-in for the app's REST server, which can't be had: a JDK HttpServer on 127.0.0.1 serving
 * every endpoint of app/services/api/*.java from in-memory data seeded from seed.json (next to this
 * class on the class path). Credentials are HTTP Basic (phone:password). SMS is a device: codes are
 * kept and printed to stdout, tests read them with lastCode(phone). Billing: pay/ answers a gateway
 * link on this server, and nothing marks an item bought except a test's own markBought(type, id).
 * Picture and media links point at placeholder files served under files/.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StandInServer {
    private static volatile StandInServer latest;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final String base;
    private final JsonObject data;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, Integer> discounts = new HashMap<>();
    private final Set<String> bought = new HashSet<>();
    private final JsonArray counseling = new JsonArray();
    private final Random random = new Random();
    private int nextId = 1000;

    /** An answer: status, bytes and their content type. */
    private static final class Reply {
        final int status;
        final byte[] bytes;
        final String type;

        Reply(int status, byte[] bytes, String type) {
            this.status = status;
            this.bytes = bytes;
            this.type = type;
        }
    }

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("phone").getAsString(), user.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("discounts").entrySet()) {
            discounts.put(e.getKey(), e.getValue().getAsInt());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            latest = server;
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code "sent by SMS" to the phone, or null. */
    public static String lastCode(String phone) {
        synchronized (latest) {
            return latest.sentCodes.get(phone);
        }
    }

    /** The billing stand-in: marks an item ("book", "software", "package") bought. */
    public static void markBought(String type, int id) {
        synchronized (latest) {
            latest.bought.add(type + ":" + id);
        }
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String method = ex.getRequestMethod();
            String[] path = ex.getRequestURI().getPath().substring(1).split("/");
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            synchronized (this) {
                reply = route(method, path[0], path.length > 1 ? path[1] : "", body, user(ex));
            }
        } catch (RuntimeException e) {
            reply = error(400, "bad request: " + e);
        }
        if (reply.status == 401) {
            ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"stand-in\"");
        }
        ex.getResponseHeaders().add("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Reply route(String method, String head, String arg, JsonObject body, JsonObject user) {
        int id = arg.matches("\\d+") ? Integer.parseInt(arg) : -1;
        boolean needsUser = head.matches("comments|checkBookPay|checkPackagePay|pay|pdf|ppt|mp3|mp4|checkCode|profile|"
                + "turnToDiscount|lucky|winList|support");
        if (needsUser && user == null) {
            return error(401, "authentication required");
        }
        switch (method + " " + head) {
            case "GET index":
                JsonObject index = new JsonObject();
                // IndexModel's keys are not named by the code: both spellings are sent
                for (String[] k : new String[][]{{"bestBooks", "best_books", "book"},
                        {"bestPackages", "best_packages", "package"}, {"bestSoftwares", "best_softwares", "software"}}) {
                    index.add(k[0], list(k[2]));
                    index.add(k[1], list(k[2]));
                }
                return json(200, index);
            case "GET books":
            case "GET packages":
            case "GET softwares":
                String type = head.substring(0, head.length() - 1);
                if (arg.isEmpty()) {
                    return json(200, list(type));
                }
                JsonObject item = find(type, id);
                if (item == null) {
                    return error(404, "not found");
                }
                item.addProperty("view", item.get("view").getAsInt() + 1);
                return json(200, item);
            case "GET bookComments":
            case "GET packageComments":
            case "GET softwareComments":
                JsonArray comments = data.getAsJsonObject("comments").getAsJsonArray(head.replace("Comments", ":") + id);
                return json(200, comments == null ? new JsonArray() : comments);
            case "POST comments":
                return comment(body, user);
            case "GET checkBookPay":
            case "GET checkPackagePay":
                String kind = head.equals("checkBookPay") ? "book" : "package";
                if (find(kind, id) == null) {
                    return error(404, "not found");
                }
                return bought.contains(kind + ":" + id) ? message("bought") : error(402, "not bought");
            case "POST pay":
                String payType = str(body, "type");
                int payId = body.has("packageId") ? body.get("packageId").getAsInt() : -1;
                if (find(payType, payId) == null) {
                    return error(404, "not found");
                }
                return message(base + "gateway/?type=" + payType + "&id=" + payId + "&price=" + str(body, "price"));
            case "GET gateway":
                return new Reply(200, ("<html><body>Stand-in payment gateway: no payment can be made here and"
                        + " nothing is marked bought.</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            case "GET pdf":
            case "GET ppt":
            case "GET mp3":
            case "GET mp4":
                return content(head, id);
            case "GET view":
                for (JsonElement e : data.getAsJsonArray("contents")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("id").getAsInt() == id) {
                        c.addProperty("view", c.get("view").getAsInt() + 1);
                        return message("viewed");
                    }
                }
                return error(404, "not found");
            case "GET files":
                return file(arg);
            default:
                return account(method + " " + head, body, user);
        }
    }

    private Reply account(String call, JsonObject body, JsonObject user) {
        String phone = str(body, "phone");
        JsonObject known = users.get(phone);
        switch (call) {
            case "POST register":
                if (phone.isEmpty() || str(body, "password").isEmpty()) {
                    return error(400, "phone and password are needed");
                }
                if (known != null && known.get("verified").getAsBoolean()) {
                    return error(400, "this phone is registered already");
                }
                JsonObject created = new JsonObject();
                for (String key : new String[]{"phone", "password", "first_name", "last_name"}) {
                    created.addProperty(key, str(body, key));
                }
                created.addProperty("scores", 0);
                created.addProperty("time", 0);
                created.addProperty("verified", false);
                users.put(phone, created);
                sendCode(phone);
                return message("verification code sent");
            case "POST login":
                if (known == null) {
                    return error(404, "not_registered_before");
                }
                if (!known.get("password").getAsString().equals(str(body, "password"))) {
                    return error(400, "wrong password");
                }
                if (!known.get("verified").getAsBoolean()) {
                    return error(403, "account not activated");
                }
                return message(known.get("first_name").getAsString());
            case "POST checkPhone":
            case "POST code":
                if (known == null) {
                    return error(404, "not_registered_before");
                }
                sendCode(phone);
                return message("code sent");
            case "POST verify":
                if (known == null || !str(body, "code").equals(pendingCodes.get(phone))) {
                    return error(400, "invalid code");
                }
                pendingCodes.remove(phone);
                known.addProperty("verified", true);
                known.addProperty("resetAllowed", true);
                return message("code accepted");
            case "POST resetPassword":
                if (known == null) {
                    return error(404, "not_registered_before");
                }
                if (!known.has("resetAllowed") || str(body, "password").isEmpty()) {
                    return error(403, "verify the code first");
                }
                known.remove("resetAllowed");
                known.addProperty("password", str(body, "password"));
                return message("password changed");
            case "POST counseling":
                if (str(body, "name").isEmpty() || phone.isEmpty()) {
                    return error(400, "name and phone are needed");
                }
                counseling.add(body);
                return message("counseling request registered");
            case "POST checkCode":
                Integer percent = discounts.get(str(body, "code"));
                return percent == null ? error(404, "invalid code") : message(String.valueOf(percent));
            case "GET profile":
                JsonObject profile = new JsonObject();
                profile.add("time", user.get("time"));
                profile.addProperty("buys", bought.size());
                profile.add("scores", user.get("scores"));
                profile.addProperty("name", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
                return json(200, profile);
            case "GET turnToDiscount":
                JsonObject rule = data.getAsJsonObject("turnToDiscount");
                int scores = user.get("scores").getAsInt();
                if (scores < rule.get("scores").getAsInt()) {
                    return error(400, "not enough points");
                }
                user.addProperty("scores", scores - rule.get("scores").getAsInt());
                return json(200, prize(rule.get("percent").getAsInt() + "% off", rule.get("percent").getAsInt()));
            case "GET lucky":
                return lucky(user);
            case "GET winList":
                return json(200, array(user, "wins"));
            case "GET support":
                return json(200, array(user, "support"));
            case "POST support":
                if (str(body, "title").isEmpty() || str(body, "description").isEmpty()) {
                    return error(400, "title and description are needed");
                }
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", nextId++);
                for (String key : new String[]{"title", "description", "priority"}) {
                    ticket.addProperty(key, str(body, key));
                }
                ticket.addProperty("answer", "");
                ticket.addProperty("date", LocalDate.now().toString());
                array(user, "support").add(ticket);
                return message("ticket registered");
            default:
                return error(404, "not found");
        }
    }

    private Reply comment(JsonObject body, JsonObject user) {
        String type = body.has("book") ? "book" : body.has("package") ? "package" : "software";
        int id = body.has(type) ? body.get(type).getAsInt() : -1;
        if (find(type, id) == null) {
            return error(404, "not found");
        }
        if (str(body, "comment").isEmpty()) {
            return error(400, "comment is empty");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId++);
        comment.add("first_name", user.get("first_name"));
        comment.add("last_name", user.get("last_name"));
        comment.addProperty("comment", str(body, "comment"));
        comment.addProperty("date", str(body, "date").isEmpty() ? LocalDate.now().toString() : str(body, "date"));
        JsonObject all = data.getAsJsonObject("comments");
        if (!all.has(type + ":" + id)) {
            all.add(type + ":" + id, new JsonArray());
        }
        all.getAsJsonArray(type + ":" + id).add(comment);
        return message("comment saved");
    }

    /** Content of one kind in a sub-package: 402 unless its package is bought. */
    private Reply content(String kind, int subPackage) {
        for (JsonElement p : data.getAsJsonArray("packages")) {
            for (JsonElement s : p.getAsJsonObject().getAsJsonArray("sub_packages")) {
                if (s.getAsJsonObject().get("id").getAsInt() != subPackage) {
                    continue;
                }
                if (!bought.contains("package:" + p.getAsJsonObject().get("id").getAsInt())) {
                    return error(402, "not bought");
                }
                JsonArray items = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("contents")) {
                    JsonObject o = c.getAsJsonObject();
                    if (o.get("sub_package").getAsInt() == subPackage && o.get("kind").getAsString().equals(kind)) {
                        items.add(o);
                    }
                }
                return json(200, items);
            }
        }
        return error(404, "not found");
    }

    /** The wheel: one spin a day; the goal (1-based slice) is chosen here and a won code recorded. */
    private Reply lucky(JsonObject user) {
        JsonArray choice = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("lucky")) {
            JsonObject slice = new JsonObject();
            slice.add("id", e.getAsJsonObject().get("id"));
            slice.add("title", e.getAsJsonObject().get("title"));
            slice.addProperty("code", "");
            choice.add(slice);
        }
        JsonObject answer = new JsonObject();
        answer.add("choice", choice);
        if (LocalDate.now().toString().equals(str(user, "spun"))) {
            answer.addProperty("detail", "you can spin once a day");
            return json(403, answer);
        }
        user.addProperty("spun", LocalDate.now().toString());
        int goal = 1 + random.nextInt(choice.size());
        JsonObject won = data.getAsJsonArray("lucky").get(goal - 1).getAsJsonObject();
        if (won.get("percent").getAsInt() > 0) {
            JsonObject prize = prize(won.get("title").getAsString(), won.get("percent").getAsInt());
            choice.get(goal - 1).getAsJsonObject().add("code", prize.get("code"));
            array(user, "wins").add(prize);
        }
        answer.addProperty("goal", goal);
        return json(200, answer);
    }

    /** A new discount code with its percentage, as a LuckyBaseModel. */
    private JsonObject prize(String title, int percent) {
        String code = "LV" + (10000 + random.nextInt(90000));
        discounts.put(code, percent);
        JsonObject prize = new JsonObject();
        prize.addProperty("id", nextId++);
        prize.addProperty("title", title);
        prize.addProperty("description", percent + "% discount code");
        prize.addProperty("code", code);
        return prize;
    }

    private void sendCode(String phone) {
        String code = String.format("%05d", random.nextInt(100000));
        pendingCodes.put(phone, code);
        sentCodes.put(phone, code);
        System.out.println("[stand-in SMS] to " + phone + ": your code is " + code);
    }

    private JsonObject user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
            return null;
        }
        String[] pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        JsonObject user = users.get(pair[0]);
        boolean valid = user != null && pair.length == 2 && user.get("password").getAsString().equals(pair[1])
                && user.get("verified").getAsBoolean();
        return valid ? user : null;
    }

    private JsonObject find(String type, int id) {
        JsonArray items = data.getAsJsonArray(type + "s");
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                return items.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /** A product list as ProductModel rows. */
    private JsonArray list(String type) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(type + "s")) {
            JsonObject row = new JsonObject();
            row.addProperty("type", type);
            for (String key : new String[]{"id", "title", "date", "price", "view", "existing", "discount", "pictures"}) {
                row.add(key, e.getAsJsonObject().get(key));
            }
            rows.add(row);
        }
        return rows;
    }

    private static JsonArray array(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private Reply json(int status, JsonElement element) {
        String text = gson.toJson(element).replace("{base}", base);
        return new Reply(status, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Reply message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return json(200, o);
    }

    private Reply error(int status, String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", detail);
        return json(status, o);
    }

    /** Tiny placeholder media, made on request: a solid-colour PNG, a one-page PDF, silent MP3, bare MP4. */
    private static Reply file(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "png":
                return new Reply(200, png(0x3783FF ^ (name.hashCode() & 0x7F7F7F)), "image/png");
            case "pdf":
                return new Reply(200, pdf(), "application/pdf");
            case "mp3":
                byte[] mp3 = new byte[417 * 4];
                for (int i = 0; i < mp3.length; i += 417) {
                    mp3[i] = (byte) 0xFF;
                    mp3[i + 1] = (byte) 0xFB;
                    mp3[i + 2] = (byte) 0x90;
                }
                return new Reply(200, mp3, "audio/mpeg");
            case "mp4":
                return new Reply(200, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                        'i', 's', 'o', 'm', 'm', 'p', '4', '1'}, "video/mp4");
            default:
                return new Reply(404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static byte[] png(int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) {
            raw.write(0);
            for (int x = 0; x < 8; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] packed = new byte[512];
        int packedLength = deflater.deflate(packed);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", Arrays.copyOf(packed, packedLength));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) {
        byte[] typed = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typed);
        crc.update(content);
        out.writeBytes(int4(content.length));
        out.writeBytes(typed);
        out.writeBytes(content);
        out.writeBytes(int4(crc.getValue()));
    }

    private static byte[] int4(long v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] pdf() {
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj").append(objects[i]).append("endobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer<</Size 4/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
