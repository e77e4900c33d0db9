/*
 * Stand-in for the messaging client's sign-in state, which is not part of this code: one plain
 * account, signed in from the start.
 */
package org.telegram.messenger;

public class UserConfig {

    private static final UserConfig instance = new UserConfig();

    private final User currentUser = new User("Alex", "Morgan", "15550100123");

    public static UserConfig getInstance(int account) {
        return instance;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    public static class User {
        public final String firstName;
        public final String lastName;
        public final String phone;

        public User(String firstName, String lastName, String phone) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
        }
    }
}
