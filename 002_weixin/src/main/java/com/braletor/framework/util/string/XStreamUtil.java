package com.braletor.framework.util.string;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.DomDriver;

/**
 * XML by the XStream annotations of the class; names are written as the aliases give them.
 */
public class XStreamUtil {

    public static String toXml(Object object) {
        return xstream(object.getClass()).toXML(object);
    }

    /**
     * Reads into type, skipping the elements it has no field for.
     */
    public static <T> T fromXml(String xml, Class<T> type) {
        XStream xstream = xstream(type);
        xstream.allowTypes(new Class[] {type});
        xstream.ignoreUnknownElements();
        return type.cast(xstream.fromXML(xml));
    }

    private static XStream xstream(Class<?> type) {
        XStream xstream = new XStream(new DomDriver("utf-8", new NoNameCoder()));
        xstream.processAnnotations(type);
        return xstream;
    }
}
