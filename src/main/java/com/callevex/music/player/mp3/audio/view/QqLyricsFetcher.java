/*
 * Looks up a song and downloads its lyric over HTTP. searchSongs posts a JSON query and returns
 * the raw reply text. parseSongId reads an id out of that text, and fetchLyric posts that id as a
 * form field and digs the lyric out of the XML reply. normalizeLyric then rewrites the lyric's
 * time tags. Both requests go to the host from requireServer() with the inherited cookie and fixed
 * Referer and User-Agent headers, and an IOException from either request reaches the caller.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * QQ 音乐歌词客户端。
 * 实现流程：将搜索关键词发送到搜索接口，解析返回的 JSON，取第一个有效的 song id
 * （`req_1.data.body.song.list[].id`），然后调用 lyric_download 接口获取歌词文本。
 */
public final class QqLyricsFetcher extends LyricsClientBase {

    /**
     * 将 QQ 返回的歌词文本做基础规范处理：去除含时间标签的行中的元标签，并将毫秒时间标签转换为 [mm:ss.SSS] 格式。
     */
    public static String normalizeLyric(String lyric) {
        // Null, empty or whitespace-only input returns an empty string before any parsing.
        if (lyric == null || lyric.trim().isEmpty()) {
            return "";
        }

        StringBuilder temp = new StringBuilder();
        List<String> lines = new ArrayList<>();

        // 先统一换行并 trim，丢弃空行
        String[] rawLines = lyric.replace("\r\n", "\n")
                                 .replace("\r", "")
                                 .split("\n");
        for (String line : rawLines) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty()) {
                lines.add(trimmed);
            }
        }

        // 包含时间标签的行去除其中的元标签，其余行原样保留
        for (String line : lines) {
            if (timeTagPattern.matcher(line).find()) {
                line = metaTagPattern.matcher(line).replaceAll("");
            }
            // Each line ends with the platform separator, which ends up between a line's text and
            // the newline that the next replacement adds.
            temp.append(line).append(System.lineSeparator());
        }

        // 使用 Matcher 流式替换时间戳，并重新格式化
        Matcher matcher = timeTagPattern.matcher(temp);
        StringBuffer result = new StringBuffer();
        boolean isFirst = true;
        // 指定输出时间戳格式
        String format = "[mm:ss.SSS]";

        while (matcher.find()) {
            String group = matcher.group();
            // 提取时间戳中的数字部分（毫秒）
            String timePart = group.substring(1, group.length() - 1);
            // Only the number before the first comma counts as milliseconds, so a tag reading
            // 83500,2000 inside yields 83500; a non-numeric part throws NumberFormatException.
            long millisecond = Long.parseLong(timePart.split(",")[0].trim());

            // Worked example: 83500 ms gives ms 500, sec 23 and min 1, so the tag becomes
            // [01:23.500]; minutes are not wrapped at 60, so 3725000 ms becomes [62:05.000].
            long ms = millisecond % 1000;
            long sec = (millisecond / 1000) % 60;
            long min = (millisecond / 1000) / 60;

            String timestamp = format.replace("mm", String.format("%02d", min));
            if (format.contains("ss")) {
                timestamp = timestamp.replace("ss", String.format("%02d", sec));
            }
            if (format.contains("SSS")) {
                timestamp = timestamp.replace("SSS", String.format("%03d", ms));
            }
            if (format.contains("SS")) {
                timestamp = timestamp.replace("SS", String.format("%02d", ms / 10));
            }
            if (format.contains("S")) {
                timestamp = timestamp.replace("S", String.format("%01d", ms / 100));
            }

            // 替换为换行加新时间戳；第一个时间戳之前的内容全部丢弃
            matcher.appendReplacement(result, "\n" + Matcher.quoteReplacement(timestamp));

            // After the first match the buffer holds everything before it plus a newline and the
            // timestamp; replacing it wholesale with just the timestamp drops that prefix, so the
            // output starts with a tag.
            if (isFirst) {
                result.replace(0, result.length(), timestamp);
                isFirst = false;
            }
        }
        // appendTail adds the text after the last tag. If there are no time tags at all, the loop
        // never runs and the trimmed, separator-terminated lines come back as they are.
        matcher.appendTail(result);

        return result.toString();
    }

    /**
     * 从搜索结果中提取用于歌词下载的媒体ID，没有时返回 -1。
     */
    public static int parseSongId(final String searchResponse) throws JSONException {
        // Every level from req_1 down to list is required: getJSONObject or getJSONArray throws
        // JSONException if one is missing or has the wrong type, as does text that is not JSON.
        JSONObject root = new JSONObject(searchResponse);
        JSONObject req1 = root.getJSONObject("req_1");
        JSONObject data = req1.getJSONObject("data");
        JSONObject body = data.getJSONObject("body");
        JSONObject song = body.getJSONObject("song");
        JSONArray list = song.getJSONArray("list");

        // 逐项查找第一个 id，如果某项没有 id 可跳过
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            // optInt falls back to -1 when id is absent or cannot be read as a number, so an id of
            // 0 is still accepted; a list item that is not an object makes getJSONObject throw.
            int id = item.optInt("id", -1);
            if (id != -1) {
                return id; // 返回第一个有效的媒体ID
            }
        }
        // An empty list, or one with no usable id, yields -1.
        return -1;
    }

    /**
     * 调用 lyric_download 接口获取歌词，返回解码后的原文歌词，未找到时返回 null。
     */
    public final String fetchLyric(final String musicId) throws IOException, ParserConfigurationException, SAXException {
        // Map.of rejects null values, so a null musicId throws NullPointerException here, before
        // any request is made.
        Map<String, String> params = Map.of(
                "version", "15",
                "miniversion", "82",
                "lrctype", "4",
                "musicid", musicId);

        HttpURLConnection conn = (HttpURLConnection) new URL(requireServer() + "/qqmusic/fcgi-bin/lyric_download.fcg").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setRequestProperty("Referer", "https://c.y.qq.com/");
        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/63.0.3239.132 Safari/537.36");
        conn.setRequestProperty("Cookie", cookie);

        // 构造表单字符串并发送
        StringBuilder form = new StringBuilder();
        // Map.of has no defined iteration order, so the pair order in the body can vary. Values
        // are joined without URL encoding, e.g. version=15&lrctype=4&musicid=123&miniversion=82.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() != 0) form.append('&');
            form.append(e.getKey()).append('=').append(e.getValue());
        }

        // The body is written and its stream closed before the reply is read; getInputStream
        // throws IOException when the server answers with an error status.
        try (OutputStream os = conn.getOutputStream()) {
            os.write(form.toString().getBytes("UTF-8"));
        }

        StringBuilder resp = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
            String line;
            // readLine strips line terminators, so the reply's lines are joined with nothing
            // between them.
            while ((line = br.readLine()) != null) {
                resp.append(line);
            }
        }

        // Comment markers are removed so that anything wrapped in XML comments is parsed as
        // ordinary elements.
        String text = resp.toString().replace("<!--", "").replace("-->", "");
        // 解析返回的 XML，提取原文及其他歌词字段
        Map<String, Node> nodes = new HashMap<>();
        Element root = XmlDocs.parse(text).getDocumentElement();
        XmlDocs.collectNodes(root, tagAliases, nodes);

        String bestLyric = null;
        for (Map.Entry<String, Node> e : nodes.entrySet()) {
            String tag = e.getKey();
            String raw = e.getValue().getTextContent();
            // 只解码原文字段
            if (raw == null || raw.trim().isEmpty() || tag != "orig") continue;
            // Any exception from decoding or from the inner parse is swallowed, which skips that
            // entry and leaves bestLyric as it was.
            try {
                // 解码原始内容
                String decoded = InflateDecoder.decodeString(raw);
                if (decoded.isEmpty()) continue;
                // A decoded value that is itself an XML document holds the lyric in the
                // LyricContent attribute of its lyric node. A missing node gives an empty lyric,
                // and a missing attribute throws into the catch below.
                if (decoded.contains("<?xml")) {
                    Map<String, Node> innerNodes = new HashMap<>();
                    Element innerRoot = XmlDocs.parse(decoded).getDocumentElement();
                    XmlDocs.collectNodes(innerRoot, tagAliases, innerNodes);
                    if (innerNodes.containsKey("lyric")) {
                        decoded = innerNodes.get("lyric").getAttributes().getNamedItem("LyricContent")
                                .getTextContent();
                    } else {
                        decoded = "";
                    }
                }
                switch (tag) {
                    case "ts":
                        break;
                    case "orig":
                        bestLyric = decoded;
                        break;
                    case "roma":
                        break;
                }
            } catch (Exception ex) {
            }
        }
        // Null when no orig entry survives; otherwise the last orig value kept, which may be ""
        // from the inner-XML branch.
        return bestLyric;
    }
    public final String searchSongs(final String keyword) throws IOException {
        // 构造搜索请求体（以 JSON 发送）
        Map<String, Object> param1 = new HashMap<>();
        // Asks for the first page of 20 results; search_type is sent as a number, while the other
        // parameters are strings.
        param1.put("num_per_page", "20");
        param1.put("page_num", "1");
        param1.put("query", keyword);
        param1.put("search_type", 0);

        Map<String, Object> req = new HashMap<>();
        req.put("method", "DoSearchForQQMusicDesktop");
        req.put("module", "music.search.SearchCgiService");
        req.put("param", param1);

        Map<String, Object> root = new HashMap<>();
        // The top-level key req_1 is the same key that parseSongId later reads from the reply.
        root.put("req_1", req);

        HttpURLConnection conn = (HttpURLConnection) new URL(requireServer() + "/cgi-bin/musicu.fcg").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Referer", "https://c.y.qq.com/");
        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/63.0.3239.132 Safari/537.36");
        conn.setRequestProperty("Cookie", cookie);

        String json = JsonSerializer.instance.toJson(root);
        try (OutputStream os = conn.getOutputStream()) {
            os.write(json.getBytes("UTF-8"));
        }

        StringBuilder resp = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
            String line;
            while ((line = br.readLine()) != null) {
                resp.append(line);
            }
        }

        // The reply is returned unparsed, with its line breaks already removed by readLine.
        return resp.toString();
    }

    // QQ 返回的 XML 中歌词相关标签名到字段别名的映射
    public static final Map<String, String> tagAliases = Map.of(
            "content", "orig",
            "contentts", "ts",
            "contentroma", "roma",
            "Lyric_1", "lyric"
    );
}
