package app.support;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class EmailValidator
{
    /**
     * Lowercase only, so any uppercase letter fails. The top-level label must be 2 to 24 letters,
     * and the local part cannot start with a dot. A null input throws from matcher.
     */
    public static boolean isValidEmail(String input) {
        boolean isValid = false;

        /*
        This is a simple email pattern.
        Ex. something@something.com
        */
        String expression = "[a-z0-9\\-_/?+]+[a-z0-9\\-._/?+]*@([a-z0-9]([a-z0-9\\-]*[a-z0-9])?\\.)+[a-z]{2,24}";
        String email = input;

        //Initialize reg ex for email.
        Pattern pattern = Pattern.compile(expression);

        //The whole input has to match the pattern.
        Matcher matcher = pattern.matcher(email);

        if (matcher.matches()) {
            isValid = true;
        }

        return isValid;
    }

}
