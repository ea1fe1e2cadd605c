/*
 * Holds an installation's registration record behind abstract getters, with predicates that read
 * only the registration status. Every with... method takes toBuilder(), sets the fields named by
 * that method, and returns whatever build() produces, so all other fields carry over. EMPTY is
 * built once, in the static initializer, from defaultBuilder().
 */
package app.installations;

import app.installations.PersistedInstallationImpl.PersistedInstallationBuilder;
import app.installations.PersistedInstallationStore.RegistrationStatus;

abstract public class PersistedInstallation {
    /**
     * Assigned in the static block below. Because defaultBuilder starts in ATTEMPT_MIGRATION,
     * EMPTY.needsRegistration() and EMPTY.isMigrationAttempt() both return true.
     */
    public static PersistedInstallation EMPTY;

    static {
        PersistedInstallation defaultBuilder= defaultBuilder().build();
        EMPTY = defaultBuilder;


    }

    /**
     * Only creation time, status and expiry are set here. Token, id, refresh token and error keep
     * whatever PersistedInstallationBuilder starts with.
     */
    public static Builder defaultBuilder() {
        return new PersistedInstallationBuilder().setCreationTime(0L).setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION).setExpiresInSeconds(0L);

    }
    public abstract String getAuthToken();

    public abstract long getExpiresInSeconds();



    public abstract String getFirebaseInstallationId();

    public abstract String getRegistrationError();

    public abstract String getRefreshToken();

    public abstract RegistrationStatus getRegistrationStatus();

    public abstract long getCreationTime();

    /**
     * Returns true if registration was attempted but failed on a previous attempt
     */

    public boolean isRegistrationError() {
        return (getRegistrationStatus() == RegistrationStatus.REGISTER_ERROR);
    }


    public boolean needsRegistration() {
        // Both NOT_GENERATED and ATTEMPT_MIGRATION count as needing registration, so a record
        // still in its default state reports true.
        return (getRegistrationStatus() == RegistrationStatus.NOT_GENERATED || getRegistrationStatus() == RegistrationStatus.ATTEMPT_MIGRATION);
    }

    public boolean isRegistered() {
        return (getRegistrationStatus() == RegistrationStatus.REGISTERED);
    }

    public boolean isUnregistered() {
        return (getRegistrationStatus() == RegistrationStatus.UNREGISTERED);
    }

    public boolean isMigrationAttempt() {
        return (getRegistrationStatus() == RegistrationStatus.ATTEMPT_MIGRATION);
    }

    public abstract Builder toBuilder();

    /**
     * Changes only the token and its timing. Status, id, refresh token and registration error are
     * copied from toBuilder().
     */
    public PersistedInstallation withAuthToken(String authToken, long expiresInSeconds, long creationTime) {
        return toBuilder().setAuthToken(authToken).setExpiresInSeconds(expiresInSeconds).setCreationTime(creationTime).build();
    }

    /**
     * Removes the AuthToken.
     */

    public PersistedInstallation withoutAuthToken() {
        return toBuilder().setAuthToken(null).build();
    }

    /**
     * Switches the status to REGISTER_ERROR, so isRegistrationError() becomes true. Any existing
     * tokens and id are kept.
     */
    public PersistedInstallation withRegistrationError(String error) {
        return toBuilder().setRegistrationError(error).setRegistrationStatus(RegistrationStatus.REGISTER_ERROR).build();
    }

    public PersistedInstallation withNotGenerated() {
        return toBuilder().setRegistrationStatus(RegistrationStatus.NOT_GENERATED).build();
    }

    /**
     * Sets the id, both tokens and their timing together with status REGISTERED. The registration
     * error field is not touched and keeps its prior value.
     */
    public PersistedInstallation withRegistered(String firebaseInstallationId, String refreshToken, long creationTime, String authToken, long expiresInSeconds) {
        return toBuilder().setFirebaseInstallationId(firebaseInstallationId).setRegistrationStatus(RegistrationStatus.REGISTERED).setAuthToken(authToken).setRefreshToken(refreshToken).setExpiresInSeconds(expiresInSeconds).setCreationTime(creationTime).build();
    }




    /**
     * Only the id and the status change; tokens and any error stay as they were.
     */
    public PersistedInstallation withUnregistered(String firebaseInstallationId) {
        return toBuilder().setFirebaseInstallationId(firebaseInstallationId).setRegistrationStatus(RegistrationStatus.UNREGISTERED).build();
    }

    /**
     * Each setter returns the builder, which lets the with... methods chain calls before build().
     */
    public  abstract static class Builder {
        public abstract Builder setCreationTime(long creationTime);

        public abstract Builder setRegistrationStatus(RegistrationStatus registrationStatus);

        public abstract Builder setAuthToken(String authToken);


        public abstract Builder setExpiresInSeconds(long expiresInSeconds);


        public abstract Builder setRefreshToken(String refreshToken);


        public abstract Builder setFirebaseInstallationId(String firebaseInstallationId);


        public abstract Builder setRegistrationError(String registrationError);
        public  abstract  PersistedInstallation build();

    }
}
