/*
 * Answers the app's HTTP requests on this machine through the JVM proxy setting. It serves a
 * substring search over a fixed food table as an HTML list, a detail page for each table index,
 * and two fixed policy texts as JSON. Any other path gets a 404.
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in server for the addresses the app fetches. Every JVM that runs the app sets
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=N, so its HTTP requests come here with the whole
 * address in the request line, and nothing leaves the machine. It serves the food website's search
 * (/food/search?keyword=K) and food pages (/shiwu/ID) from its own small table, and the app
 * backend's policy (/m/api/getPolicy?type=T); anything else gets 404.
 */
public class StandInServer {
    /** Name and kcal per 100 g. */
    private static final String[][] FOODS = {
            {"米饭，蒸", "116"}, {"苹果，生", "53"}, {"鸡蛋，煮", "151"}, {"牛奶", "65"},
            {"馒头", "223"}, {"香蕉", "93"}, {"鸡胸肉，煮", "133"}, {"西红柿", "15"},
            {"全麦面包", "246"}, {"豆腐", "84"}, {"牛肉，瘦", "106"}, {"黄瓜", "16"}, {"菠菜，煮", "28.5"}};
    /** By type: 0 the privacy policy, 1 the user agreement. */
    private static final String[] POLICIES = {
            "<h3>隐私政策</h3><p>本应用只在本机保存您记录的饮食，不收集您的个人信息。</p>",
            "<h3>用户协议</h3><p>本应用的食谱与热量数据仅供参考，不能代替医生的建议。</p>"};

    /** Starts the server on the proxy port; does nothing when it already runs there. */
    public static synchronized void start() throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        } catch (BindException alreadyRunning) {
            return;
        }
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        if (path.equals("/food/search")) {
            StringBuilder list = new StringBuilder();
            for (int id = 0; id < FOODS.length; id++) {
                if (FOODS[id][0].contains(params.getOrDefault("keyword", ""))) {
                    list.append("<li><div class=\"img-box\"><a href=\"/shiwu/").append(id).append("\"><img src=\"")
                            .append(image(id)).append("\"></a></div><div class=\"text-box\"><h4><a href=\"/shiwu/")
                            .append(id).append("\" title=\"").append(FOODS[id][0]).append("\">").append(FOODS[id][0])
                            .append("</a></h4><p>热量：").append(FOODS[id][1]).append(" 大卡(每100克)</p></div></li>");
                }
            }
            send(exchange, 200, "text/html", "<html><body><ul class=\"food-list\">" + list + "</ul></body></html>");
        } else if (path.matches("/shiwu/\\d+") && Integer.parseInt(path.substring(7)) < FOODS.length) {
            int id = Integer.parseInt(path.substring(7));
            send(exchange, 200, "text/html", "<html><body><div class=\"nav\">食物库</div>"
                    + "<div class=\"widget-food-detail pull-left\"><h2>" + FOODS[id][0] + "</h2><img src=\"" + image(id)
                    + "\" style=\"width:320px\"><p>热量：" + FOODS[id][1] + " 大卡(每100克)</p>"
                    + "<p>来源：食物成分表</p></div><div class=\"reply-read\">网友评论</div></body></html>");
        } else if (path.equals("/m/api/getPolicy")) {
            Map<String, Object> body = new LinkedHashMap<>();
            String type = params.getOrDefault("type", "");
            if (type.matches("[01]")) {
                body.put("code", 200);
                body.put("msg", "成功");
                body.put("obj", Collections.singletonMap("privContent", POLICIES[Integer.parseInt(type)]));
            } else {
                body.put("code", 0);
                body.put("msg", "没有这种协议：" + type);
            }
            send(exchange, 200, "application/json", new Gson().toJson(body));
        } else {
            send(exchange, 404, "text/plain", "not found: " + exchange.getRequestURI());
        }
    }

    private static String image(int id) {
        return "http://www.boohee.com/img/shiwu/" + id + ".png";
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
