// Part of the stand-ins for the minified Ktor members ConfigBlock calls (app/config/KtorPluginMembers.kt): the
// plugin config members that are internal to Kotlin callers of the library, read here by their class-file names.
package app.config;

import Ud.KtorInternals;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpPlainTextConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.observer.ResponseObserverConfig;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class KtorConfigAccess {
    private KtorConfigAccess() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<Object> responseValidators(HttpCallValidatorConfig config) {
        return (List) config.getResponseValidators$ktor_client_core();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<Object> responseExceptionHandlers(HttpCallValidatorConfig config) {
        return (List) config.getResponseExceptionHandlers$ktor_client_core();
    }

    static boolean expectSuccess(HttpCallValidatorConfig config) {
        return config.getExpectSuccess$ktor_client_core();
    }

    static void expectSuccess(HttpCallValidatorConfig config, boolean value) {
        config.setExpectSuccess$ktor_client_core(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Set<Object> charsets(HttpPlainTextConfig config) {
        return (Set) config.getCharsets$ktor_client_core();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Map<Object, Float> charsetQuality(HttpPlainTextConfig config) {
        return (Map) config.getCharsetQuality$ktor_client_core();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Set<Object> ignoredTypes(ContentNegotiationConfig config) {
        return (Set) config.getIgnoredTypes$ktor_client_content_negotiation();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<Object> registrations(ContentNegotiationConfig config) {
        return (List) config.getRegistrations$ktor_client_content_negotiation();
    }

    static Object converter(Object registration) {
        return ((ContentNegotiationConfig.ConverterRegistration) registration).getConverter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<Object> filters(LoggingConfig config) {
        return (List) config.getFilters$ktor_client_logging();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<Object> sanitizedHeaders(LoggingConfig config) {
        return (List) config.getSanitizedHeaders$ktor_client_logging();
    }

    /** The logger set on the config, or null when none was (the public getter would fill in the default). */
    static Logger logger(LoggingConfig config) {
        return (Logger) KtorInternals.get(config, "_logger");
    }

    static Object responseHandler(ResponseObserverConfig config) {
        return config.getResponseHandler$ktor_client_core();
    }
}
