// Stands for Google's User Messaging Platform (com.google.android.ump), which no registry here serves:
// the consent-info update succeeds and no consent form is ever required.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        /**
         * The tag is dropped; UMP's builder keeps it.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
