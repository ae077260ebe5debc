package serverconfig.great.app.serverconfig;

import android.content.Context;

import serverconfig.great.app.serverconfig.helper.AwsAppPreferenceManager;

/**
 * Stand-in for the maker's remote-config library settings: keeps what its Builder was given;
 * build() makes them the library's (AwsApp.getLibConfigs) and gives the library its context.
 */
public class LibConfigs {
    private final String domain;
    private final String debugTag;
    private final boolean showLogs;

    private LibConfigs(Builder builder) {
        domain = builder.domain;
        debugTag = builder.debugTag;
        showLogs = builder.showLogs;
    }

    public String getDomain() {
        return domain;
    }

    public static class Builder {
        private String domain;
        private String debugTag;
        private boolean showLogs;

        public Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder setDebugTag(String debugTag) {
            this.debugTag = debugTag;
            return this;
        }

        public Builder setShowLogs(boolean showLogs) {
            this.showLogs = showLogs;
            return this;
        }

        public LibConfigs build(Context context) {
            AwsAppPreferenceManager.init(context);
            AwsApp.libConfigs = new LibConfigs(this);
            return AwsApp.libConfigs;
        }
    }
}
