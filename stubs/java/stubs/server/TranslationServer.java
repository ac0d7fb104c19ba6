// Stand-in for the translation service (not served): a local HTTP server answering
// GET /translate_a/single?client=gtx&sl=SRC&tl=TGT&dt=t&q=TEXT from the word list
// stubs/translation/words.tsv (phrases first, then word by word; unknown words pass through).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslationServer extends LoopbackServer {
    private static final String DATA = "/stubs/translation/words.tsv";
    /** Leading punctuation, the text itself, trailing punctuation. */
    private static final Pattern EDGES = Pattern.compile("^(\\p{P}*)(.*?)(\\p{P}*)$", Pattern.DOTALL);

    /** Language codes, in the order of the data file's columns. */
    private final List<String> languages;
    /** Per language (same order): lower-cased entry → the row it stands in. */
    private final List<Map<String, String[]>> index = new ArrayList<>();

    public TranslationServer() {
        List<String> lines = new ArrayList<>();
        for (String line : Http.readLines(DATA)) {
            if (!line.isBlank() && !line.startsWith("#")) lines.add(line);
        }
        languages = Arrays.asList(lines.get(0).split("\t"));
        for (int i = 0; i < languages.size(); i++) index.add(new HashMap<>());
        for (String line : lines.subList(1, lines.size())) {
            String[] row = line.split("\t");
            for (int i = 0; i < row.length; i++) {
                index.get(i).putIfAbsent(key(row[i]), row);
            }
        }
    }

    /** Usage: TranslationServer [port]; default 8765. Blocks until the process is ended. */
    public static void main(String[] args) throws Exception {
        int port = new TranslationServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("TranslationServer listening on http://127.0.0.1:" + port + "/translate_a/single");
        Thread.currentThread().join();
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.query(exchange);
        String text = params.get("q");
        String sl = params.get("sl");
        String tl = params.get("tl");
        if (!exchange.getRequestURI().getPath().equals("/translate_a/single") || text == null || sl == null || tl == null) {
            Http.send(exchange, 400, "{\"error\":\"expected GET /translate_a/single?sl=..&tl=..&q=..\"}");
            return;
        }
        String translated = translate(text, language(sl), language(tl));
        Http.send(exchange, 200, "[[[" + Http.str(translated) + "," + Http.str(text) + ",null,null,1]],null,"
                + Http.str(language(sl)) + "]");
    }

    /** "ja-JP" → "ja", "EN" → "en". */
    static String language(String code) {
        int dash = code.indexOf('-');
        return (dash < 0 ? code : code.substring(0, dash)).trim().toLowerCase(Locale.ROOT);
    }

    /** Phrases first (longest run of words found in the list), then word by word. */
    String translate(String text, String sl, String tl) {
        int from = languages.indexOf(sl);
        int to = languages.indexOf(tl);
        if (from < 0 || to < 0 || from == to || text.isBlank()) return text;
        List<String> words = Arrays.asList(text.trim().split("\\s+"));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < words.size(); ) {
            int end = words.size();
            String found = null;
            for (; end > i; end--) {
                found = lookup(String.join(" ", words.subList(i, end)), from, to);
                if (found != null) break;
            }
            if (found == null) {
                out.add(words.get(i));
                i++;
            } else {
                out.add(found);
                i = end;
            }
        }
        return String.join(" ", out);
    }

    /** The entry in language to for phrase in language from, keeping the phrase's punctuation; null if unknown. */
    private String lookup(String phrase, int from, int to) {
        Matcher m = EDGES.matcher(phrase);
        if (!m.matches() || m.group(2).isEmpty()) return null;
        String[] row = index.get(from).get(key(m.group(2)));
        if (row == null || to >= row.length) return null;
        return m.group(1) + row[to] + m.group(3);
    }

    private static String key(String s) {
        return s.trim().toLowerCase(Locale.ROOT);
    }
}
