// Stand-in for Acp (com.mylhyl.acp, not served): asks for Android runtime permissions and reports granted or denied,
// under the readable and the minified names the code calls.
package com.mylhyl.acp;

/** The options as the minified code names them: new d.b_2().a(permissions).a() (or .o(..).i()) builds them. */
public class d extends AcpOptions {
    d(String[] permissions) {
        super(permissions);
    }

    public static class b_2 {
        private String[] permissions;

        public b_2 a(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public d a() {
            return new d(permissions);
        }

        public b_2 o(String... permissions) {
            return a(permissions);
        }

        public d i() {
            return a();
        }
    }
}
