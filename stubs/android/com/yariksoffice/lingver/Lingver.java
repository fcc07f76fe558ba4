// Stand-in for the Lingver library (not served by any registry here): keeps the app's chosen
// language in SharedPreferences and applies it as the default Locale and the app's Configuration.
// Written in Java so Kotlin callers can use both getLocale() and .locale.
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class Lingver {
    private static final String PREFERENCES_NAME = "lingver";
    private static final String KEY_LANGUAGE = "language";

    private static Lingver instance;

    private final Locale locale;

    private Lingver(Locale locale) {
        this.locale = locale;
    }

    public static Lingver init(Application application, String defaultLanguage) {
        SharedPreferences preferences =
                application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String language = preferences.getString(KEY_LANGUAGE, null);
        if (language == null) {
            language = defaultLanguage;
            preferences.edit().putString(KEY_LANGUAGE, language).apply();
        }
        instance = new Lingver(new Locale(language));
        instance.apply(application);
        return instance;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver.init(application, language) was not called");
        }
        return instance;
    }

    public Locale getLocale() {
        return locale;
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
