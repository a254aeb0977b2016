/*
 * Holds account, dataset and push-notification settings, filled only through the nested Builder
 * because the constructor is private and there are no setters. The builder writes into one pending
 * instance, and build hands that instance over and starts a fresh one.
 */
package com.melvalor.android;

/**
 * Contains configuration values for the client.
 */
public class ClientConfiguration {
    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        private ClientConfiguration clientConfiguration = new ClientConfiguration();

        @SuppressWarnings("WeakerAccess")
        public Builder account(String account) {
            clientConfiguration.account = account;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder dataset(String dataset) {
            clientConfiguration.dataset = dataset;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder usePushNotifications(Boolean usePushNotifications) {
            clientConfiguration.usePushNotifications = usePushNotifications;
            return this;
        }

        /**
         * Builds a ClientConfiguration instance with the configuration values.
         * @return new ClientConfiguration instance.
         */
        @SuppressWarnings("WeakerAccess")
        public ClientConfiguration build() {
            ClientConfiguration clientConfiguration = this.clientConfiguration;
            // Swapping in a new instance keeps later setter calls from changing a configuration
            // already returned; calling build() again without setters yields all-null fields.
            this.clientConfiguration = new ClientConfiguration();
            return clientConfiguration;
        }
    }

    private String account;
    private String dataset;
    /**
     * Boxed Boolean stays null when never set, so callers unboxing usePushNotifications() must
     * handle null.
     */
    private Boolean usePushNotifications;

    private ClientConfiguration() {
    }

    public String getAccount() {
        return account;
    }

    public String getDataset() {
        return dataset;
    }

    public Boolean usePushNotifications() {
        return usePushNotifications;
    }
}
