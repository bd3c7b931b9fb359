/*
 * Scans the main source tree for each .java file that assigns a QUERY_DOCUMENT, pulls out that
 * string by reading the source text instead of compiling it, and runs graphql-java's
 * parse-and-validate on it against the stub server's schema. The check method collects every error
 * as a "file: message" line; the test fails with them as its message, and main runs the same check
 * over directories given on the command line and prints a count.
 */
package com.solritro.m77.stubserver;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

import graphql.ExecutionInput;
import graphql.GraphQLError;
import graphql.ParseAndValidate;
import graphql.ParseAndValidateResult;
import graphql.schema.GraphQLSchema;

/**
 * Every operation document the app can send (each QUERY_DOCUMENT under src/main/java) parses and
 * validates against the stub server's schema.
 */
public class OperationDocumentsTest {

    @Test
    public void everyQueryDocumentValidatesAgainstTheSchema() throws IOException {
        // A relative path, resolved against the working directory, so the test expects to run from
        // the module directory.
        List<String> problems = check(Paths.get("src/main/java"));
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }

    /** Problems found, one line each ("file: message"); also counts what was checked. */
    static List<String> check(Path root) throws IOException {
        GraphQLSchema schema = StubServer.schema();
        List<String> problems = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(root)) {
            // Sorting keeps the reported problems in a stable order between runs.
            files = s.filter(p -> p.toString().endsWith(".java")).sorted().collect(Collectors.toList());
        }
        int checked = 0;
        for (Path file : files) {
            String source = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            String doc = queryDocument(source);
            // Files without such an assignment are skipped and not counted.
            if (doc == null) continue;
            checked++;
            // Both syntax errors and schema validation errors come back in getErrors.
            ParseAndValidateResult r = ParseAndValidate.parseAndValidate(schema,
                    ExecutionInput.newExecutionInput().query(doc).build());
            for (GraphQLError e : r.getErrors()) {
                problems.add(root.relativize(file) + ": " + e.getMessage());
            }
        }
        // Guards against passing with nothing checked, as when the root points at the wrong tree.
        if (checked == 0) problems.add("no QUERY_DOCUMENT found under " + root.toAbsolutePath());
        return problems;
    }

    /** The string value of "QUERY_DOCUMENT = ...;" (literals joined, Java escapes undone), or null. */
    static String queryDocument(String source) {
        // An occurrence counts only when the next non-whitespace character is '='; a mere
        // reference such as "X.QUERY_DOCUMENT)" is passed over and the search resumes one
        // character further. Only the first assignment in a file is read.
        int at = source.indexOf("QUERY_DOCUMENT");
        while (at >= 0) {
            int i = at + "QUERY_DOCUMENT".length();
            while (i < source.length() && Character.isWhitespace(source.charAt(i))) i++;
            if (i < source.length() && source.charAt(i) == '=') break;
            at = source.indexOf("QUERY_DOCUMENT", at + 1);
        }
        if (at < 0) return null;
        // Only whitespace lies between the name and this '=', so it is the one just matched.
        int i = source.indexOf('=', at) + 1;
        StringBuilder out = new StringBuilder();
        // Reads up to the first ';' outside a literal, skipping '+', spaces and newlines between
        // literals, so "query A" + " { b }" yields "query A { b }".
        while (i < source.length()) {
            char c = source.charAt(i);
            if (c == ';') break;
            if (c != '"') {
                i++;
                continue;
            }
            i++;
            // Reads until an unescaped quote; an escaped quote ends up in the default branch and
            // is kept as text.
            while (source.charAt(i) != '"') {
                char d = source.charAt(i++);
                if (d != '\\') {
                    out.append(d);
                    continue;
                }
                char e = source.charAt(i++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'u': out.append((char) Integer.parseInt(source.substring(i, i + 4), 16)); i += 4; break;
                    default: out.append(e);
                }
            }
            // Steps past the literal's closing quote.
            i++;
        }
        return out.toString();
    }

    /** For checking another tree by hand: java ... OperationDocumentsTest DIR... */
    public static void main(String[] args) throws IOException {
        // Counts problem lines across all given directories.
        int bad = 0;
        for (String dir : args) {
            for (String p : check(new File(dir).toPath())) {
                System.out.println(p);
                bad++;
            }
        }
        System.out.println(bad == 0 ? "all documents valid" : bad + " problem(s)");
    }
}
