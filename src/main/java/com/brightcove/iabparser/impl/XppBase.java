package com.brightcove.iabparser.impl;

import com.brightcove.iabparser.common.Extension;
import com.brightcove.iabparser.util.Utils;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Serves as the base class for parsers used for various XML formats.
 */
public abstract class XppBase {

    /**
     * Durations are held in microseconds, and these constants convert each unit.
     */
    protected static final long HOUR_IN_MICROSECONDS = 3600000000L;
    protected static final long MINUTE_IN_MICROSECONDS = 60000000L;
    protected static final long SECOND_IN_MICROSECONDS = 1000000L;
    protected static final long MILLIS_IN_MICROSECONDS = 1000L;

    /**
     * Shared by every parser. When true, unreadable durations, unexpected elements and unexpected
     * attributes throw, and spec violations are logged.
     */
    public static boolean strict = false;

    /**
     * Distinct from the -1 that the duration methods return for an unreadable value.
     */
    private static final long UNSUPPORTED_POSITION = -2;
    protected static final String TAG = XppBase.class.getSimpleName();

    protected final XmlPullParser xpp;

    // keep track of element unions. Not every element union is maintained here:
    // see registerUnionElements for details.
    private Map<String, Map<String, Boolean>> unionMaps = new HashMap<>();
    /**
     * Trimmed text from the last getNextTextEvent.
     */
    private String textBuffer;

    protected final List<String> attributeNameList = new ArrayList<>();
    protected final List<String> requiredAttributeNameList = new ArrayList<>();
    /**
     * Set when the current event has been read but not consumed. getNextElementEvent returns it
     * once and then clears the flag.
     */
    private boolean hasEventAlready = false;

    public static XmlPullParser getParser(String inputXml) throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // With namespace awareness, getName returns local names without prefixes.
        factory.setNamespaceAware(Boolean.TRUE);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(inputXml));
        return parser;
    }

    /**
     * @param xmlPullParser The parser to wrapper.
     */
    public XppBase(XmlPullParser xmlPullParser) {
        this.xpp = xmlPullParser;
    }

    /**
     * Returns the name of the XML element being processed.
     * <p>
     * Helps with error processing.
     */
    public String getElementName() {
        // The base returns null; subclasses name their own element.
        return null;
    }

    public int getNextElementEvent() throws XmlPullParserException {
        int evType = -1;
        // Hand back the event left unconsumed by processInlineElementList rather than advancing
        // the parser.
        if (hasEventAlready) {
            evType = xpp.getEventType();
            hasEventAlready = false;
            return evType;
        }

        try {
            evType = xpp.next();
            // Whitespace between elements is skipped. Any other text where an element event is
            // expected is an error.
            while (evType == XmlPullParser.TEXT) {
                if (xpp.isWhitespace()) {
                    evType = xpp.next();
                } else {
                    throwException("Unexpected TEXT event encountered: " + xpp.getPositionDescription());
                }
            }
        } catch (IOException e) {
            throwException("Encountered an IO error when trying to obtain the next parsing event.", e);
        } catch (Exception e) {
            throwException("Encountered an unexpected exception trying to obtain the next parsing event.", e);
        }

        return evType;
    }

    /**
     * Should be called for elements that are pure text elements, e.g. <content><![CDATA[Some
     * text...]]></content> could contain multiple events.
     * Should be called after verifying the current event is a start element.
     */
    public int getNextTextEvent() throws XmlPullParserException {
        int event = -1;
        final StringBuilder builder = new StringBuilder();

        try {

            // nextToken, unlike next, reports CDATA sections and entity references as separate
            // tokens, so they are joined here. For "<a> x <![CDATA[y]]> </a>" the pieces " x ",
            // "y" and " " give "x y" after trimming.
            event = this.xpp.nextToken();

            while (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT || event == XmlPullParser.ENTITY_REF) {
                if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                    builder.append(this.xpp.getText());
                } else {
                    String xppName = this.xpp.getName();
                    String xppText = this.xpp.getText();
                    if (xppText != null && !xppText.isEmpty()) {
                        builder.append(xppText);
                    } else {
                        // An entity reference with no replacement text contributes its name.
                        builder.append(xppName);
                    }
                }

                event = this.xpp.nextToken();
            }

        } catch (IOException e) {
            throwException("Encountered an IO error when trying to obtain the next parsing event.", e);

        } catch (Exception e) {
            throwException("Encountered an unexpected exception trying to obtain the next parsing event.", e);

        } finally {
            // This runs even when reading fails, so getXppText always reflects this call, possibly
            // with partial text.
            textBuffer = builder.toString().trim();
        }

        // This is the first token that is not text, expected to be the END_TAG of the text
        // element.
        return event;
    }

    public String getXppText() {
        return textBuffer;
    }

    public void parse() throws XmlPullParserException {
        // Subclasses override this; the base always throws.
        throwException("Unsupported.");
    }

    /**
     * Sets up an element union by its name (ex. the "VASTAdTagURI" might be one union element name while
     * the "VASTAdTagXMLAdData" might be a second union element name.
     *
     * @param unionName
     * @param unionItems
     */
    public void registerUnionElements(String unionName, String... unionItems) {
        Map<String, Boolean> unionMap = unionMaps.get(unionName);
        if (unionMap == null) {
            unionMap = new HashMap<>();
            unionMaps.put(unionName, unionMap);
        }

        for (String item : unionItems) {
            // Registering again resets the listed members to unchosen.
            unionMap.put(item, false);
        }
    }

    /**
     * Stores a value in the field of this object that binds the given attribute or element,
     * failing if the field already holds a value.
     */
    private void processFieldValue(String name, String fieldName, Object value) throws XmlPullParserException {
        try {
            // Only fields declared on the runtime class are found, not inherited ones.
            Field field = getClass().getDeclaredField(fieldName);
            Object current = field.get(this);
            // A non-null value already in the field fails as a duplicate. A null value leaves the
            // field unset.
            if (current != null) {
                throwException(String.format("The attribute or element \"%s\" is already set. Current value: %s. This value: %s.",
                        name, current, value), null);
            } else if (value != null) {
                field.set(this, value);
            }
        } catch (Exception e) {
            throwException("The field binding the attribute or element \"" + name + "\" cannot be accessed or set.", e);
        }
    }

    /**
     * All inline elements have the property that they are complete at the start element,
     * ex. <Foo>text</Foo> is complete at the end element, </Foo>. Inline property is violated
     * when attributes are present, making the Foo element "not complete".  For
     * non-inline elements (ex. an Element in a wrapper element, that is an inline element), this
     * method provides core processing (ex processInlineElementList).
     *
     * @param elementName  The quoted name of the element to act on.
     * @param xppClass     The class to associate with response elements.
     * @param <T>          The base type
     * @return an element of type T based on the current parsing point.
     * @throws XmlPullParserException Can be thrown for numerous reasons.
     */
    public <T extends XppBase> T getElement(String elementName, Class<T> xppClass) throws XmlPullParserException {
        return getElement(elementName, xppClass, null);
    }

    /**
     * All inline elements have the property that they are complete at the start element,
     * ex. <Foo>text</Foo> is complete at the end element, </Foo>. Inline property is violated
     * when attributes are present, making the Foo element "not complete".  For
     * non-inline elements (ex. an Element in a wrapper element, that is an inline element), this
     * method provides core processing (ex processInlineElementList).
     *
     * @param elementName  The quoted name of the element to act on.
     * @param xppClass     The class to associate with response elements.
     * @param elementValue the current element value associated with the caller.
     * @param <T>          The base type
     * @return an element of type T based on the current parsing point.
     * @throws XmlPullParserException Can be thrown for numerous reasons.
     */
    public <T extends XppBase> T getElement(String elementName, Class<T> xppClass, Object elementValue) throws XmlPullParserException {
        T element = null;

        // Extension values may repeat. Any other existing value means the element occurred twice.
        if (elementValue != null && !(elementValue instanceof Extension)) {
            throwException("The element <" + elementName + "> already has a value.");
        }

        try {
            // The subclass needs a public constructor taking an XmlPullParser. The new element
            // shares this parser and its position.
            Constructor<T> xppConstructor = xppClass.getConstructor(XmlPullParser.class);
            element = xppConstructor.newInstance(xpp);
        } catch (Exception e) {
            throwException("Failed to get element <" + elementName + "> due to a reflection error while creating the element object.", e);
        }

        // throwException always throws, so element is non-null here. parse consumes the element
        // from the shared parser.
        element.parse();
        return element;
    }

    /**
     * Returns the text contained in elementText if and only if the text has not been set, i.e. the
     * element must not exist or if the element has no text, but can contain attributes.
     *
     * @param elementName The name of the element to obtain.
     * @param elementText If set, an exception is thrown.
     * @return See desc.
     * @throws XmlPullParserException Can be thrown for numerous reasons.
     */
    public String getElement(String elementName, Object elementText) throws XmlPullParserException {
        String text = null;

        int temp;
        if (elementText != null) {
            // throwException always throws; this value only satisfies definite assignment.
            temp = -1;
            throwException("Only a single <" + elementName + "> element is allowed.");
        } else {
            temp = getNextTextEvent();
            text = getXppText();
        }

        // A text element must end right after its text, so a child element inside it fails here.
        finish(temp, elementName);

        return text;
    }

    /**
     * For union elements: ensures no other element from the same union has set a value. Handles every element, except for
     * those which are well known union elements, e.g. the "VASTAdTagURI" might be one union element name while the "VASTAdTagXMLAdData" might
     * be a second union element name. In such a union, only one element has a value.
     *
     * @param unionName    The name of all elements in the union of elements.
     * @param elementName  The name of the element who is the union "winner".
     * @param elementClass The class to associate with the element.
     * @return See desc.
     * @throws XmlPullParserException Can be thrown for numerous reasons.
     */
    public <T extends XppBase> T getElementUnion(String unionName, String elementName, Class<T> elementClass) throws XmlPullParserException {

        validateChoices(unionName, elementName);
        return getElement(elementName, elementClass, null);
    }

    /**
     * Helper method to deal with the exit or end-element points for a parser.
     *
     * @param expectedName
     * @throws XmlPullParserException
     */
    public void finish(String expectedName) throws XmlPullParserException {
        int temp = getNextElementEvent();
        finish(temp, expectedName);
    }

    /**
     * Helper method to deal with the exit or end-element points for a parser.
     *
     * @param expectedName
     */
    public void finish(int evType, String expectedName) throws XmlPullParserException {
        // A closing tag for a different element is also rejected.
        if (evType != XmlPullParser.END_TAG) {
            throwException("Invalid <" + expectedName + "> element: did not end properly.", null);
        } else {
            String endName = xpp.getName();
            if (!endName.equals(expectedName)) {
                throwException("Invalid <" + expectedName + "> element: did not end properly. Ends the \"" + endName + "\" element.");
            }
        }
    }

    /**
     * Makes sure the current element has all the attributes indicated by the name map.
     *
     * @param attributeNameToValueMap
     * @throws XmlPullParserException
     */
    public void checkRequiredAttributes(Map<String, String> attributeNameToValueMap) throws XmlPullParserException {
        StringBuilder builder = new StringBuilder();
        List<String> missing = new ArrayList<>();
        // An attribute with a null value counts as missing. Names are listed in the map's
        // iteration order, for example "Missing attributes: a, c.".
        for (String name : attributeNameToValueMap.keySet()) {
            String val = attributeNameToValueMap.get(name);
            if (val == null) {
                missing.add(name);
            }
        }

        for (String missingName : missing) {
            if (builder.length() == 0) {
                builder.append(missingName);
            } else {
                builder.append(", ").append(missingName);
            }
        }

        if (builder.length() > 0) {
            throwException("Missing attributes: " + builder.toString() + ".");
        }
    }

    public void throwException(String message) throws XmlPullParserException {
        throwException(message, null);
    }

    public void throwException(String message, Exception cause) throws XmlPullParserException {
        // TYPES names the current event, such as "START_TAG", to help locate the failure.
        int eventType = xpp.getEventType();
        message = message + "  Event is: " + XmlPullParser.TYPES[eventType] + ".";
        XmlPullParserException exception = new XmlPullParserException(message, xpp, cause);
        throw exception;
    }

    /**
     * Helper method that throws an exception when fall through of the case block indicates a
     * required element is missing.
     *
     * @param requiredName The human-readable name of the missing element
     */
    public void throwRequiredElementException(String requiredName) throws XmlPullParserException {
        throwException("Missing element: <" + requiredName + ">.");
    }

    /**
     * Helper method that throws an exception when fall through of the case block indicates a
     * required attribute is missing.
     *
     * @param requiredName The human-readable name of the missing element
     */
    public void throwRequiredAttributeException(String requiredName) throws XmlPullParserException {
        throwException("Missing attribute: <" + requiredName + ">.");
    }

    /**
     * Use this if the class style parsing does not provide a value at the current point in the XML.
     * It returns supplied defaults when 'check' is null. Use of this method implies that a default
     * value is required.
     *
     * @param check
     * @param defaultVal
     * @return
     */
    public <T> T verifyNotNullOrDefault(T check, T defaultVal) {
        // The default is checked first, so callers must always supply one.
        Utils.requireNonNull(defaultVal);
        return check == null ? defaultVal : check;
    }

    /**
     * This is used to introduce a pseudo duration value for various Url Format types. Having pseudo
     * durations makes it far easier to support extensions that may use various standards, e.g. xml
     * duration vs. millisecond written out to an xml file.
     *
     * @param elementName
     * @param formatName
     * @param format
     * @return -1 or a duration in milliseconds.
     * @throws XmlPullParserException
     */
    public int validateDuration(String elementName, String formatName, String format) throws XmlPullParserException {
        // "00:01:30" gives 90,000,000 µs, which becomes 90,000 ms. Integer division drops parts
        // below a millisecond.
        long duration = validateDurationUs(elementName, formatName, format);
        // Convert microseconds to milliseconds for this base class.
        return (int) (duration / MILLIS_IN_MICROSECONDS);
    }

    /**
     * This is used to introduce a pseudo duration value for various Url Format types. Having pseudo
     * durations makes it far easier to support extensions that may use various standards, e.g. xml
     * duration vs. millisecond written out to an xml file.
     *
     * @param elementName
     * @param formatName
     * @param format
     * @return -1 or a duration in microseconds.
     * @throws XmlPullParserException
     */
    public long validateDurationUs(String elementName, String formatName, String format) throws XmlPullParserException {
        long duration = -1;

        String pattern3 = "(\\d{2}):(\\d{2}):(\\d{2})";
        Matcher matcher = Pattern.compile(pattern3).matcher(format);
        if (matcher.matches()) {
            // Patterns are tried in this order, so an exact HH:MM:SS wins over the fractional and
            // prefix forms. "00:01:30" gives 90,000,000 µs.
            duration = parseThreePartDuration(matcher);
        } else {
            String pattern4 = "(\\d{2}):(\\d{2}):(\\d{2}).(\\d{3})";
            matcher = Pattern.compile(pattern4).matcher(format);
            if (matcher.matches()) {
                // Three fraction digits: "01:00:00.250" gives 3,600,000,000 + 250,000 =
                // 3,600,250,000 µs.
                duration = parseFourPartDuration(matcher);
            } else {
                String pattern2 = "(\\d{2}):(\\d{2}):(\\d{2}).(\\d+)";
                matcher = Pattern.compile(pattern2).matcher(format);
                if (matcher.matches()) {
                    // Any other number of fraction digits is still read, but logged.
                    duration = parseFourPartDuration(matcher);
                    logSpecViolation("Invalid but accepted duration format found for <" + elementName + ">, item: '" + formatName + "' with value: " + format + ".");
                } else {
                    // Accept a value that only starts with a three part duration.
                    String patternX = "(\\d{2}):(\\d{2}):(\\d{2})";
                    matcher = Pattern.compile(patternX).matcher(format);
                    // lookingAt needs only a leading HH:MM:SS, so "00:00:05abc" gives 5,000,000 µs
                    // and a logged violation.
                    if (matcher.lookingAt()) {
                        duration = parseThreePartDuration(matcher);
                        logSpecViolation("Invalid but accepted duration format found for <" + elementName + ">, item: '" + formatName + "' with value: " + format + ".");
                    } else {
                        String pattern5 = "(\\d{1,2}|100)%";
                        matcher = Pattern.compile(pattern5).matcher(format);
                        if (matcher.matches()) {
                            // A percentage is returned as the bare number, not in microseconds:
                            // "25%" gives 25.
                            duration = Long.parseLong(matcher.group(1));
                        }
                    }
                }
            }
        }

        // Nothing matched: warn, throw in strict mode, otherwise return -1.
        if (duration == -1) {
            format = "Invalid (unreadable format) duration found for <" + elementName + ">, item: '" + formatName + "' with value: " + format + ".";
            SentryLogcatAdapter.w(TAG, format);
            if (strict) {
                throwException(format);
            }
        }

        return duration;
    }

    /**
     * Convenience method to process string text that must be an integer
     *
     * @param elementName
     * @param itemName
     * @param value
     * @param required
     * @return
     * @throws XmlPullParserException
     */
    public int validateInt(String elementName, String itemName, String value, boolean required) throws XmlPullParserException {
        return validateInt(elementName, itemName, value, required, -1);
    }

    /**
     * Convenience method to process string text that must be an integer
     *
     * @param elementName
     * @param itemName
     * @param value
     * @param required
     * @return
     * @throws XmlPullParserException
     */
    public int validateInt(String elementName, String itemName, String value, boolean required, int min) throws XmlPullParserException {
        // min is only the fallback for an optional null value and is not a lower bound. "3" with
        // min 5 returns 3.
        int result = min;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            if (required) {
                throwException("The required item '" + itemName + "' in element <" + elementName + "> is not a valid integer: " + value + ".");
            } else if (value == null) {
                // Optional and absent: return min.
                return result;
            } else {
                logSpecViolation("The optional item '" + itemName + "' in element <" + elementName + "> is not a valid integer: " + value + ".");
            }

            // Optional but not numeric: the value is logged and -1 is returned, not min.
            result = -1;
        }

        return result;
    }

    private long parseFourPartDuration(Matcher matcher) {
        long duration = Long.parseLong(matcher.group(1)) * HOUR_IN_MICROSECONDS;
        duration += Long.parseLong(matcher.group(2)) * MINUTE_IN_MICROSECONDS;
        // Seconds times 1000 times 1000 gives seconds in microseconds.
        duration += Long.parseLong(matcher.group(3)) * MILLIS_IN_MICROSECONDS * MILLIS_IN_MICROSECONDS;

        // Handle microseconds in fraction of a second.
        String string = "0." + matcher.group(4);
        try {
            // The digits are read as a fraction of a second, so "5" gives 0.5 s = 500,000 µs and
            // "250" gives 250,000 µs. The compound assignment truncates to whole microseconds.
            double millis = Double.parseDouble(string);
            duration += millis * 1000000;
        } catch (NumberFormatException e) {
            SentryLogcatAdapter.w(TAG, "Error parsing double:" + string);
        }
        return duration;
    }

    private long parseThreePartDuration(Matcher matcher) {
        long duration = Long.parseLong(matcher.group(1)) * HOUR_IN_MICROSECONDS;
        duration += Long.parseLong(matcher.group(2)) * MINUTE_IN_MICROSECONDS;
        // Each group is two digits with no range check, so "00:99:00" counts as 99 minutes.
        duration += Long.parseLong(matcher.group(3)) * MILLIS_IN_MICROSECONDS * MILLIS_IN_MICROSECONDS;
        return duration;
    }

    /**
     * This is used to introduce a pseudo value for various Position Values. Having pseudo values
     * makes it far easier to support extensions that may use various standards.
     *
     * @param format
     * @return -2 or the duration in milliseconds.
     */
    public long validatePosition(String format) {
        long duration = UNSUPPORTED_POSITION;

        // Needs "#" followed by at least one character. "#1500" gives 1500, while "#", "1500" or
        // "#x" give -2.
        if (format != null && format.length() > 1) {
            if (format.startsWith("#")) {
                String durStr = format.substring(1);
                try {
                    duration = Long.parseLong(durStr);
                } catch (NumberFormatException nfe) {
                    // Eat the exception, we return duration
                }
            }
        }

        return duration;
    }

    /**
     * Logs a spec violation when the given type is UNSUPPORTED.
     *
     * @param name
     * @param theType
     */
    public void validateType(String name, Enum theType) {
        if (theType.name().equals("UNSUPPORTED")) {
            // This only logs, and only in strict mode; parsing continues.
            logSpecViolation("Element <" + name + "> contains an invalid element union.");
        }
    }

    public void validateType(String name, Enum theType, String format) {
        if (theType.name().equals("UNSUPPORTED")) {
            logSpecViolation("Element <" + name + "> contains an invalid type literal: " + format + ".");
        }
    }

    public void validateChoices(String unionName, String elementName) throws XmlPullParserException {

        // verify the element belongs to a Choice grouping.
        Map<String, Boolean> unionMap = unionMaps.get(unionName);
        // The union must first be registered with registerUnionElements.
        if (unionMap == null) {
            throwException("Element <" + elementName + "> is not part of a registered union.");
        }

        // verify no other element in the same Choice grouping has been taken.
        Set<String> keys = unionMap.keySet();
        for (String name : keys) {
            Boolean value = unionMap.get(name);
            // Any member already chosen fails, including the same element chosen twice, so each
            // union gets one winner.
            if (value) {
                throwException("A choice has already been made for: <" + name + "> while attempting to choose <" + elementName + ">.");
            }
        }

        // Marks the winner. An element not listed at registration is added here.
        unionMap.put(elementName, true);
    }

    public void logSpecViolation(String message) {
        if (strict) {
            // Violations are logged only in strict mode; otherwise they are silent.
            SentryLogcatAdapter.w(TAG, "A VAST (3.0, IAB document: vast3_draft.xsd) spec violation occurred: " + message + " for " + xpp.getPositionDescription());
        }
    }

    public URI validateUri(String name, String uri) {
        URI uriObject = null;

        try {
            // Any failure, including a null uri, is logged as a spec violation and yields null.
            uriObject = new URI(uri);
        } catch (Exception e) {
            String message = e.getMessage();
            logSpecViolation("Element <" + name + "> contains invalid URI text: " + uri + ". The error is: " + message);
        }

        return uriObject;
    }

    public <T extends XppBase> void processInlineElementList(String elementName, Class<T> xppClass, List<T> list) throws XmlPullParserException {
        int temp = xpp.getEventType();
        // Precondition: the parser is on the first START_TAG of the list. Consecutive siblings
        // with this name are collected.
        while (temp == XmlPullParser.START_TAG && xpp.getName().equals(elementName)) {
            T element = getElement(elementName, xppClass);
            list.add(element);
            temp = getNextElementEvent();
        }

        // The loop ends only after reading the event that follows the last matching element. This
        // flag makes the next getNextElementEvent return that event instead of advancing past it.
        // It is set even when nothing matched.
        hasEventAlready = true;
    }

    /**
     * Processes a wrapper element that contains a list of elements with the given name.
     *
     * @param wrapper
     * @param elementName
     * @throws XmlPullParserException
     */
    public <T extends XppBase> void processWrappedElementList(String wrapper, String elementName, Class<T> xppClass, List<T> list) throws XmlPullParserException {
        int event = getNextElementEvent();
        // A wrapper whose first child matches is read up to its end tag. An empty wrapper returns
        // without finish, because its END_TAG is already the current event.
        if (event == XmlPullParser.START_TAG && xpp.getName().equals(elementName)) {
            processInlineElementList(elementName, xppClass, list);
            finish(wrapper);
        } else if (event == XmlPullParser.START_TAG && !xpp.getName().equals(elementName)) {
            throwException("Expected <" + elementName + "> elements.");
        }
    }

    /**
     * This is here to handle extensions and other un-handled elements.
     *
     * @param childName The name of the unanticipated element.
     */
    public void processUnexpectedElement(String childName) throws XmlPullParserException {
        String message = "Unexpected element encountered: " + childName + ".";
        SentryLogcatAdapter.w(TAG, message);

        if (strict) {
            throwException(message);
        }

        int event = -1;
        // Events are read until the END_TAG with this name. Read errors are logged and the loop
        // continues.
        while (event != XmlPullParser.END_TAG || !childName.equals(xpp.getName())) {
            try {
                event = getNextElementEvent();
            } catch (XmlPullParserException e) {
                SentryLogcatAdapter.w(TAG, "Error while processing Unexpected element.", e);
            }
            if (xpp.getEventType() == XmlPullParser.END_DOCUMENT) {
                throwException("Document ended inside unexpected element: " + childName + ".");
            }
        }
    }

    /**
     * This is here to handle extensions and other un-handled attributes.
     *
     * @param attributeName The name of the unanticipated attribute.
     */
    public void processUnexpectedAttribute(String attributeName) throws XmlPullParserException {
        String message = "Unexpected attribute name encountered: " + attributeName + ".";
        SentryLogcatAdapter.w(TAG, message);

        if (strict) {
            throwException(message);
        }
    }
}
