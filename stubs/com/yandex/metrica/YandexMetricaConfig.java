package com.yandex.metrica;

/**
 * Stand-in for the AppMetrica (YandexMetrica) SDK's configuration: it only carries the api key
 * that App.onCreate gives it. The served SDK rejects the app's placeholder key, so this replaces it.
 */
public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Accepts any key, unlike the real builder.
     */
    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
