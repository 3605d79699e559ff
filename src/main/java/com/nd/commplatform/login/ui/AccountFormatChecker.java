/*
 * Validates an account string after trimming it. Without '@', the string must be 4 to 70
 * characters of digits and lowercase letters only. With '@', it is lowercased first and may also
 * contain '-', '_', '.' and exactly one '@'. None of those four characters may start or end it.
 */
package com.nd.commplatform.login.ui;

final class AccountFormatChecker
{

    /**
     * Returns 0 for a valid account, otherwise -1 (empty), -2 (bad length),
     * -3 (illegal character), -4 (more than one '@'), -5 (bad first
     * character) or -6 (bad last character).
     */
    public static int checkAccountFormat(String str)
    {
        int iRet = 0;
        // str must not be null; the length limits below apply to the trimmed text.
        String trim = str.trim();
        if (trim.length() == 0)
        {
            iRet = -1;
        }
        else
        {
            // Whether an '@' appears decides which set of rules applies.
            int index = trim.indexOf(64/* @ */);
            if (index < 0)
            {
                int length = trim.length();
                // Length is counted after trimming, so "  ab1  " has length 3 and gives -2.
                if (length < 4 || length > 70)
                {
                    iRet = -2;
                }
                else
                {
                    for (int i = 0; i < length; i++)
                    {
                        char charAt = trim.charAt(i);
                        // This branch is not lowercased, so uppercase letters are rejected;
                        // "User1" gives -3.
                        if (((charAt < '0' || charAt > '9')
                                && (charAt < 'a' || charAt > 'z')))
                        {
                            iRet = -3;
                            break;
                        }
                    }
                }
            }
            else
            {
                String toLowerCase = trim.toLowerCase();
                int length = toLowerCase.length();
                if (length < 4 || length > 70)
                {
                    iRet = -2;
                }
                else
                {
                    int i = 0;
                    while (i < length)
                    {
                        char ch = toLowerCase.charAt(i);
                        if (((ch < '0' || ch > '9')
                                && (ch < 'a' || ch > 'z')
                                && ch != '-' && ch != '_'
                                && ch != 64/* @ */ && ch != '.'))
                        {
                            // Returns at once on the first bad character, before the '@' count and
                            // edge checks run.
                            return -3;
                        }
                        i++;
                    }
                    // The first and last '@' positions differ only when there are two or more, so
                    // "a@b@c" gives -4.
                    if (index != toLowerCase.lastIndexOf(64/* @ */))
                    {
                        iRet = -4;
                    }
                    else
                    {
                        char charAt = toLowerCase.charAt(0);
                        char last = toLowerCase.charAt(toLowerCase.length() - 1);

                        // For example, ".abc@d" gives -5 and "abc@d." gives -6.
                        if (charAt == '-' || charAt == '_' || charAt == 64/* @ */ || charAt == '.')
                        {
                            iRet = -5;
                        }
                        else if (last == '-' || last == '_'
                                || last == 64/* @ */ || last == '.')
                        {
                            iRet = -6;
                        }
                    }
                }
            }
        }

        return iRet;
    }

}
