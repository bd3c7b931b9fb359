/*
 * Finds web links in text and removes user-link text tags. Link matching uses a built-in pattern
 * unless the remote parameter config supplies a hyperlinkRegex.
 */
package unnamed;

import com.google.common.base.Optional;
import com.solritro.m77.configuration.AppParametersConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkUtils {

    /**
     * The pattern takes an optional http or https scheme, 1 to 256 host characters, a .com, .cn,
     * .org or .net suffix, then any path characters. In "see example.org/a" it matches
     * example.org/a.
     */
    public static final Pattern urlPattern = Pattern.compile("(https?://)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.(com|cn|org|net)([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)");

    public static final Pattern uriTagPattern = Pattern.compile("<text uri=\"https://u.app.example/.*?\">.*?</text>");

    public static String stripUserUriTags(String content) {
        final Matcher m = uriTagPattern.matcher(content);

        StringBuilder sb = new StringBuilder();
        int prevEnd = 0;

        while (m.find()) {
            // The text between the previous tag and this one is copied, so each whole tag, inner
            // text included, is dropped. Input with no tags comes back unchanged.
            sb.append(content.substring(prevEnd, m.start()));
            prevEnd = m.end();
        }

        sb.append(content.substring(prevEnd));

        return sb.toString();
    }


    public static List<String> extractLinks(String input) {
        List<String> links = new ArrayList<>();

        Matcher m = urlPattern.matcher(input);

        Optional<AppParametersConfig> appParameterConfigOptional = AppParametersConfig.get();

        if (appParameterConfigOptional != null && appParameterConfigOptional.isPresent()) {

            final AppParametersConfig config = appParameterConfigOptional.get();
            String regex = null;
            Object regexObj = config == null ? null : config.getParameter("hyperlinkRegex");
            if (regexObj != null) {
                regex = regexObj.toString();
                // A configured hyperlinkRegex replaces the built-in pattern entirely. If it is
                // invalid, Pattern.compile throws PatternSyntaxException out of this method.
                m = Pattern.compile(regex).matcher(input);
            }

        }

        while (m.find()) {
            links.add(m.group());
        }

        return links;
    }
}
