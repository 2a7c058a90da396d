// Stand-in for Acp (com.mylhyl.acp, not served): asks for Android runtime permissions and reports granted or denied,
// under the readable and the minified names the code calls.
package com.mylhyl.acp;

public class AcpOptions {
    final String[] permissions;

    AcpOptions(String[] permissions) {
        this.permissions = permissions != null ? permissions : new String[0];
    }

    public static class Builder {
        private String[] permissions;

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(permissions);
        }
    }
}
