/*
 * Input filter for a numeric text field that allows only digits and a single decimal point. It
 * blocks typing after the point once two digits follow it, and it caps the value at 99999999. Each
 * edit is checked in order: deletions first, then the character set, then the point rules, and
 * last the value limit on the text the edit would produce.
 */
package com.valrabex.qinlin.user.oao.callback;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ComponentDigitCtrlFilter implements InputFilter
{
    private static final String POINTER = ".";
    public static final int POINTER_LENGTH = 2;
    public static final int MAX_VALUE = 99999999;
    /**
     * Matches a whole source made only of digits and points; an empty source also matches.
     */
    Pattern p;
    public ComponentDigitCtrlFilter()
    {
        p = Pattern.compile("([0-9]|\\.)*");
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        String temp = source.toString();
        String tempte = dest.toString();
        if (TextUtils.isEmpty(temp))
        {
            // Deletion case: removing the first character of text like 5.3 puts 0 in its place,
            // leaving 0.3; other deletions go through.
            if (dstart == 0 && tempte.indexOf(POINTER) == 1)
                return "0";
            else
                return "";
        }
        Matcher m = p.matcher(source);

        // The text already has a point, so a second point is refused, and so is anything typed
        // after it once two digits follow. For example, in 1.23 the length 4 minus point position
        // 1 is 3, which is over POINTER_LENGTH.
        if (tempte.contains(POINTER))
        {
            if (!m.matches())
                return "";
            else
            {
                if (POINTER.equals(temp))
                {
                    return "";
                }
            }
            int posPointer = tempte.indexOf(POINTER);
            if (tempte.trim().length() - posPointer > POINTER_LENGTH)
            {
                if (dstart > posPointer)
                {
                    return "";
                }
            }
        }
        else
        {
            if (!m.matches())
                return "";
            else
            {
                // No point yet: a point typed at the start becomes 0., and a 0 typed at the start
                // is refused.
                if (POINTER.equals(temp) && dstart == 0)
                    return "0.";
                if ("0".equals(temp) && dstart == 0)
                {
                    return "";
                }
            }
        }

        // Builds the candidate text by putting the input in place of dest[dstart, dend). If parsing
        // fails, num stays 0 and the input is accepted.
        String tempMax = tempte.substring(0, dstart) + temp + tempte.substring(dend);
        double num = 0;
        try
        {
            num = Double.parseDouble(tempMax);
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        // Over the limit, the replaced range is handed back unchanged. Otherwise the new text
        // replaces it.
        return num > MAX_VALUE ? dest.subSequence(dstart, dend) : temp;
    }
}
