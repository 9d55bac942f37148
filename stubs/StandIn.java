/*
 * Serves canned replies for the WeChat Pay, WeChat server and object-storage calls from in-memory
 * maps and checks only the credentials it was started with. Restarting it loses every token, order
 * and object.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

/**
 * Stands in, on one local port, for the outside servers the library calls:
 * - the WeChat Pay API: /pay/unifiedorder and /pay/orderquery (XML, checked against the appid,
 *   merchant and MD5 sign with the merchant key it was started with; orders kept in memory and
 *   never paid, so a known order is NOTPAY);
 * - the WeChat server API: /cgi-bin/token for the appid and secret it was started with, and
 *   /cgi-bin/qrcode/create for a token it issued (JSON, errcode/errmsg when refused);
 * - the object storage behind OssHelper: a POST to /oss?ext=EXT stores the body in memory and
 *   answers with the path /oss/NAME.EXT, where a GET gives the bytes back (404 for no object).
 * By hand: java stubs/StandIn.java APPID SECRET MCH_ID MCH_KEY [PORT]
 */
public class StandIn {

    private final String appid, secret, mchId, mchKey;
    /** out_trade_no -> prepay_id */
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** path -> stored bytes */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private StandIn(String appid, String secret, String mchId, String mchKey) {
        this.appid = appid;
        this.secret = secret;
        this.mchId = mchId;
        this.mchKey = mchKey;
    }

    /**
     * Starts on 127.0.0.1 at the port given, 0 for a free one (the server's address tells it).
     */
    public static HttpServer start(String appid, String secret, String mchId, String mchKey, int port) throws IOException {
        StandIn standIn = new StandIn(appid, secret, mchId, mchKey);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/pay/unifiedorder", exchange -> standIn.pay(exchange, standIn::unifiedOrder));
        server.createContext("/pay/orderquery", exchange -> standIn.pay(exchange, standIn::orderQuery));
        server.createContext("/cgi-bin/token", exchange -> reply(exchange, standIn.token(query(exchange))));
        server.createContext("/cgi-bin/qrcode/create", exchange -> reply(exchange, standIn.qrcode(query(exchange), body(exchange))));
        server.createContext("/oss", standIn::oss);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args[0], args[1], args[2], args[3], args.length > 4 ? Integer.parseInt(args[4]) : 0);
        System.out.println("stand-in listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private String token(Map<String, String> query) {
        if (!"client_credential".equals(query.get("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        if (!appid.equals(query.get("appid"))) {
            return error(40013, "invalid appid");
        }
        if (!secret.equals(query.get("secret"))) {
            return error(40125, "invalid appsecret");
        }
        String token = random();
        tokens.add(token);
        // Tokens issued here stay valid for as long as this server runs, although the reply states
        // expires_in 7200; WeChat access tokens stop working once they expire.
        return "{\"access_token\":\"" + token + "\",\"expires_in\":7200}";
    }

    private String qrcode(Map<String, String> query, String json) {
        if (!tokens.contains(query.get("access_token"))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        String action = jsonValue(json, "action_name");
        String scene = jsonValue(json, action != null && action.contains("STR") ? "scene_str" : "scene_id");
        if (action == null || !action.matches("QR(_LIMIT)?(_STR)?_SCENE") || scene == null) {
            return error(40097, "invalid args");
        }
        String expire = action.contains("LIMIT") ? "" : ",\"expire_seconds\":" + (jsonValue(json, "expire_seconds") == null ? "60" : jsonValue(json, "expire_seconds"));
        String ticket = random();
        return "{\"ticket\":\"" + ticket + "\"" + expire + ",\"url\":\"http://weixin.qq.com/q/" + ticket + "\"}";
    }

    private void oss(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = objects.get(path);
        if ("POST".equals(exchange.getRequestMethod())) {
            path = "/oss/" + random() + "." + query(exchange).get("ext");
            objects.put(path, exchange.getRequestBody().readAllBytes());
            body = path.getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private Map<String, String> unifiedOrder(Map<String, String> req) {
        for (String name : new String[] {"body", "out_trade_no", "total_fee", "spbill_create_ip", "notify_url", "trade_type"}) {
            if (req.get(name) == null) {
                return Map.of("return_code", "FAIL", "return_msg", "缺少参数" + name);
            }
        }
        if ("JSAPI".equals(req.get("trade_type")) && req.get("openid") == null) {
            return Map.of("return_code", "SUCCESS", "result_code", "FAIL", "err_code", "PARAM_ERROR", "err_code_des", "JSAPI支付必须传openid");
        }
        String prepayId = orders.computeIfAbsent(req.get("out_trade_no"), order -> "wx" + random());
        Map<String, String> resp = new HashMap<>(Map.of("return_code", "SUCCESS", "result_code", "SUCCESS", "prepay_id", prepayId, "trade_type", req.get("trade_type")));
        if ("MWEB".equals(req.get("trade_type"))) {
            resp.put("mweb_url", "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=" + prepayId);
        }
        return resp;
    }

    private Map<String, String> orderQuery(Map<String, String> req) {
        String order = req.get("out_trade_no");
        if (order == null || !orders.containsKey(order)) {
            return Map.of("return_code", "SUCCESS", "result_code", "FAIL", "err_code", "ORDERNOTEXIST", "err_code_des", "此交易订单号不存在");
        }
        return Map.of("return_code", "SUCCESS", "result_code", "SUCCESS", "out_trade_no", order, "trade_state", "NOTPAY", "trade_state_desc", "订单未支付");
    }

    /**
     * Reads the XML, checks the account, merchant and sign as WeChat Pay does, then answers with
     * what the call gives, signed.
     */
    private void pay(HttpExchange exchange, Function<Map<String, String>, Map<String, String>> call) throws IOException {
        Map<String, String> req = new TreeMap<>();
        try {
            Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(body(exchange).getBytes(StandardCharsets.UTF_8))).getDocumentElement().getFirstChild();
            for (; node != null; node = node.getNextSibling()) {
                if (node.getNodeType() == Node.ELEMENT_NODE && !node.getTextContent().isEmpty()) {
                    req.put(node.getNodeName(), node.getTextContent());
                }
            }
        } catch (Exception e) {
            reply(exchange, xml(Map.of("return_code", "FAIL", "return_msg", "XML格式错误")));
            return;
        }
        Map<String, String> resp = new TreeMap<>();
        if (!appid.equals(req.get("appid"))) {
            resp.putAll(Map.of("return_code", "FAIL", "return_msg", "appid不存在"));
        } else if (!mchId.equals(req.get("mch_id"))) {
            resp.putAll(Map.of("return_code", "FAIL", "return_msg", "商户号mch_id与appid不匹配"));
        } else if (!sign(req).equals(req.get("sign"))) {
            resp.putAll(Map.of("return_code", "FAIL", "return_msg", "签名错误"));
        } else {
            resp.putAll(call.apply(req));
            resp.putAll(Map.of("appid", appid, "mch_id", mchId, "nonce_str", random().substring(0, 16)));
            resp.put("sign", sign(resp));
        }
        reply(exchange, xml(resp));
    }

    /**
     * WeChat Pay's MD5 sign of the fields that hold a value, sign left out.
     */
    private String sign(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        new TreeMap<>(fields).forEach((name, value) -> text.append("sign".equals(name) ? "" : name + "=" + value + "&"));
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5")
                    .digest(text.append("key=").append(mchKey).toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String xml(Map<String, String> fields) {
        StringBuilder xml = new StringBuilder("<xml>");
        fields.forEach((name, value) -> xml.append('<').append(name).append("><![CDATA[").append(value).append("]]></").append(name).append('>'));
        return xml.append("</xml>").toString();
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String error(int errcode, String errmsg) {
        return "{\"errcode\":" + errcode + ",\"errmsg\":\"" + errmsg + "\"}";
    }

    private static String jsonValue(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*(\"([^\"]*)\"|(\\d+))").matcher(json);
        return !matcher.find() ? null : matcher.group(2) != null ? matcher.group(2) : matcher.group(3);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("<") ? "text/xml; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
