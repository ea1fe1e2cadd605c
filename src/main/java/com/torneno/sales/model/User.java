/*
 * User profile that Gson maps to and from JSON, with two field adapters: birthday goes through a
 * yyyy-MM-dd date adapter and the personal-data flag is wrapped in a one-member object. Instances
 * come from the public constructors or from Builder, which sets only the editable fields, so a
 * built User has a null user_id. newBuilder(source) copies those editable fields from an existing
 * User to start an edited copy.
 */
package com.torneno.sales.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class User {

    private static final String BIRTHDAY_FORMAT = "yyyy-MM-dd";
    /**
     * One formatter shared by every User, used only through getFormattedBirthday, which toString
     * also calls.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat(BIRTHDAY_FORMAT, Locale.JAPAN);

    /**
     * No constructor or setter touches this, so every instance starts with this fixed value.
     */
    private String service_id = "sales_app_hk";
    private String user_id;
    private String email;
    private String nickname;
    private Sex sex;

    /**
     * Gson asks the factory for an adapter for this Boolean field, so its JSON form is a
     * single-member object rather than a bare boolean.
     */
    @JsonAdapter(PersonalDataAdapterFactory.class)
    private Boolean sales_app_hk_personal_data;
    @JsonAdapter(BirthdayAdapter.class)
    private Date birthday;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies five editable fields but not user_id; the built User gets the default service_id and
     * a null user_id.
     */
    public static Builder newBuilder(User source) {
        return new Builder()
                .email(source.email)
                .nickname(source.nickname)
                .sex(source.sex)
                .birthday(source.birthday)
                .sales_app_hk_personal_data(source.sales_app_hk_personal_data);
    }

    /**
     * Defaults: sex MALE, personal-data flag false, every other field null.
     */
    public User() {
        this(null, null, null, Sex.MALE, null, false);
    }

    public User(String user_id, String email, String nickname, Sex sex, Date birthday, boolean sales_app_hk_personal_data) {
        this.user_id = user_id;
        this.email = email;
        this.nickname = nickname;
        this.sex = sex;
        this.birthday = birthday;
        // The primitive argument is boxed, so this path never leaves the flag null; the Builder
        // path can.
        this.sales_app_hk_personal_data = sales_app_hk_personal_data;
    }

    private User(Builder builder) {
        email = builder.email;
        nickname = builder.nickname;
        sex = builder.sex;
        birthday = builder.birthday;
        sales_app_hk_personal_data = builder.sales_app_hk_personal_data;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns an empty string for a null birthday, otherwise yyyy-MM-dd, e.g. a date of 5 March
     * 1990 gives 1990-03-05.
     */
    public String getFormattedBirthday() {
        return birthday != null ? SDF.format(birthday) : "";
    }

    public String getNickname() {
        return nickname;
    }

    public Sex getSex() {
        return sex;
    }

    public String getUserId() {
        return user_id;
    }

    /**
     * May return null when a Builder never set the flag, so callers that unbox must check first.
     */
    public Boolean isSalesAppHkPersonalData() {
        return sales_app_hk_personal_data;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSalesAppHkPersonalData(Boolean sales_app_hk_personal_data) {
        this.sales_app_hk_personal_data = sales_app_hk_personal_data;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Shows the formatted birthday rather than the raw Date.
        return "User{" +
                "service_id='" + service_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", email='" + email + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", sales_app_hk_personal_data=" + sales_app_hk_personal_data +
                ", formattedBirthday='" + getFormattedBirthday() + '\'' +
                '}';
    }

    /**
     * Passes BIRTHDAY_FORMAT, the pattern getFormattedBirthday also uses, and Locale.JAPAN to
     * DateAdapter.
     */
    public static class BirthdayAdapter extends DateAdapter {
        public BirthdayAdapter() {
            super(BIRTHDAY_FORMAT, Locale.JAPAN);
        }
    }

    // The flag is sent and received wrapped in a single-field JSON object.
    public static class PersonalDataAdapterFactory implements TypeAdapterFactory {

        /**
         * Hands out the wrapper adapter only for Boolean or boolean types and returns null for any
         * other type.
         */
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<?> rawType = type.getRawType();
            if (Boolean.class.isAssignableFrom(rawType) || boolean.class.isAssignableFrom(rawType)) {
                //noinspection unchecked
                return (TypeAdapter<T>)createTypeAdapter(gson);
            }
            return null;
        }

        private TypeAdapter createTypeAdapter(final Gson gson) {
            return new TypeAdapter<Boolean>() {

                @Override
                public Boolean read(JsonReader reader) throws IOException {
                    // Expects exactly one member holding a boolean; its name is read but ignored,
                    // e.g. {"x":false} gives false, and a second member makes endObject throw.
                    reader.beginObject();
                    reader.nextName();
                    boolean personalDataOptin = reader.nextBoolean();
                    reader.endObject();
                    return personalDataOptin;
                }

                public void writeEmailOptin(final JsonWriter writer, final Boolean personalDataOptin) throws IOException {
                    writer.beginObject();
                    // Writes the flag under this name, e.g. true becomes
                    // {"email_optin_status":true}; since read ignores the name, the value
                    // round-trips.
                    writer.name("email_optin_status");
                    writer.value(personalDataOptin);
                    writer.endObject();
                }

                @Override
                public void write(final JsonWriter writer, Boolean personalDataOptin) throws IOException {
                    writeEmailOptin(writer, personalDataOptin);
                }
            };
        }
    }

    /**
     * Only reachable through newBuilder; fields left unset stay null, sex included, unlike the
     * no-argument constructor's MALE.
     */
    public static final class Builder {
        private String email;
        private String nickname;
        private Sex sex;
        private Date birthday;
        private Boolean sales_app_hk_personal_data;

        private Builder() {
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder sex(Sex sex) {
            this.sex = sex;
            return this;
        }

        public Builder birthday(Date birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder sales_app_hk_personal_data(Boolean sales_app_hk_personal_data) {
            this.sales_app_hk_personal_data = sales_app_hk_personal_data;
            return this;
        }

        public User build() {
            return new User(this);
        }
    }
}
