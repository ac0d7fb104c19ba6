// Stand-in for the two dictionary services (not served): a local HTTP server answering, from the
// entries in stubs/dictionary/words.txt,
//   GET /api/v2/entries/en/{word}   (free dictionary API shape: word, phonetic, meanings[])
//   GET /?define={word}&lang=en     (older service: word, phonetic, origin, meaning{partOfSpeech: [...]})
// An unknown word answers 404. A sense without an example has no "example" field, as in the services' answers.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DictionaryServer extends LoopbackServer {
    private static final String DATA = "/stubs/dictionary/words.txt";
    private static final String ENTRIES_PATH = "/api/v2/entries/en/";

    record Sense(String definition, String example, List<String> synonyms) {
    }

    static final class Entry {
        String word;
        String phonetic = "";
        String origin = "";
        /** Part of speech → its senses, in the order of the data file. */
        final Map<String, List<Sense>> meanings = new LinkedHashMap<>();
    }

    /** Lower-cased word → entry. */
    private final Map<String, Entry> entries = new HashMap<>();

    public DictionaryServer() {
        Entry entry = null;
        for (String line : Http.readLines(DATA)) {
            int colon = line.indexOf(':');
            if (line.isBlank() || line.startsWith("#") || colon < 0) continue;
            String name = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (name.equals("word")) {
                entry = new Entry();
                entry.word = value;
                entries.put(key(value), entry);
            } else if (name.equals("phonetic")) {
                entry.phonetic = value;
            } else if (name.equals("origin")) {
                entry.origin = value;
            } else {
                String[] parts = value.split("\\|", -1);
                List<String> synonyms = new ArrayList<>();
                if (parts.length > 2) {
                    for (String synonym : parts[2].split(",")) {
                        if (!synonym.isBlank()) synonyms.add(synonym.trim());
                    }
                }
                Sense sense = new Sense(parts[0].trim(), parts.length > 1 ? parts[1].trim() : "", synonyms);
                entry.meanings.computeIfAbsent(name, k -> new ArrayList<>()).add(sense);
            }
        }
    }

    /** Usage: DictionaryServer [port]; default 8766. Blocks until the process is ended. */
    public static void main(String[] args) throws Exception {
        int port = new DictionaryServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8766);
        System.out.println("DictionaryServer listening on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = Http.query(exchange);
        if (path.startsWith(ENTRIES_PATH)) {
            String word = path.substring(ENTRIES_PATH.length());
            Entry entry = entries.get(key(word));
            if (entry == null) notFound(exchange, word);
            else Http.send(exchange, 200, "[" + freeDictionaryJson(entry) + "]");
        } else if (path.equals("/") && params.containsKey("define")) {
            String word = params.get("define");
            Entry entry = params.getOrDefault("lang", "en").equals("en") ? entries.get(key(word)) : null;
            if (entry == null) notFound(exchange, word);
            else Http.send(exchange, 200, "[" + olderServiceJson(entry) + "]");
        } else {
            Http.send(exchange, 400, "{\"title\":\"Bad Request\",\"message\":\"expected GET " + ENTRIES_PATH
                    + "{word} or /?define={word}&lang=en\"}");
        }
    }

    private static void notFound(HttpExchange exchange, String word) throws IOException {
        Http.send(exchange, 404, "{\"title\":\"No Definitions Found\",\"message\":"
                + Http.str("No definitions were found for the word \"" + word.trim() + "\".") + "}");
    }

    /** {"word","phonetic","meanings":[{"partOfSpeech","definitions":[{"definition","example","synonyms"}]}]} */
    private static String freeDictionaryJson(Entry entry) {
        List<String> meanings = new ArrayList<>();
        entry.meanings.forEach((partOfSpeech, senses) -> meanings.add("{\"partOfSpeech\":" + Http.str(partOfSpeech)
                + ",\"definitions\":" + sensesJson(senses) + "}"));
        return "{\"word\":" + Http.str(entry.word) + ",\"phonetic\":" + Http.str(entry.phonetic)
                + ",\"meanings\":[" + String.join(",", meanings) + "]}";
    }

    /** {"word","phonetic","origin","meaning":{"noun":[{"definition","example","synonyms"}],...}} */
    private static String olderServiceJson(Entry entry) {
        List<String> meaning = new ArrayList<>();
        entry.meanings.forEach((partOfSpeech, senses) -> meaning.add(Http.str(partOfSpeech) + ":" + sensesJson(senses)));
        return "{\"word\":" + Http.str(entry.word) + ",\"phonetic\":" + Http.str(entry.phonetic)
                + ",\"origin\":" + Http.str(entry.origin) + ",\"meaning\":{" + String.join(",", meaning) + "}}";
    }

    private static String sensesJson(List<Sense> senses) {
        List<String> items = new ArrayList<>();
        for (Sense sense : senses) {
            items.add("{\"definition\":" + Http.str(sense.definition())
                    + (sense.example().isEmpty() ? "" : ",\"example\":" + Http.str(sense.example()))
                    + ",\"synonyms\":" + Http.strArray(sense.synonyms()) + "}");
        }
        return "[" + String.join(",", items) + "]";
    }

    private static String key(String word) {
        return word.trim().toLowerCase(Locale.ROOT);
    }
}
