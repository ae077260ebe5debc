package serverconfig.great.app.serverconfig;

import android.content.Context;

import serverconfig.great.app.serverconfig.helper.AwsAppPreferenceManager;

/**
 * Stand-in for the maker's remote-config library settings: keeps the domain its Builder was given
 * (the debug tag and log switch have nothing to act on here); build() makes it the library's
 * (AwsApp.getLibConfigs) and gives the library its context.
 */
public class LibConfigs {
    private final String domain;

    private LibConfigs(Builder builder) {
        domain = builder.domain;
    }

    public String getDomain() {
        return domain;
    }

    public static class Builder {
        private String domain;

        public Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder setDebugTag(String debugTag) {
            return this;
        }

        public Builder setShowLogs(boolean showLogs) {
            return this;
        }

        public LibConfigs build(Context context) {
            AwsAppPreferenceManager.init(context);
            AwsApp.libConfigs = new LibConfigs(this);
            return AwsApp.libConfigs;
        }
    }
}
