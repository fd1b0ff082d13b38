/*
 * Holds one key/value pair, with both parts carried as required string attributes named key and
 * val; KeyValueListType collects these in its keyVal list.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "key_valType")
public class KeyValType {

    /**
     * Required only at the schema level; nothing here rejects a null key or value.
     */
    @XmlAttribute(name = "key", required = true)
    protected String key;
    @XmlAttribute(name = "val", required = true)
    protected String val;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String value) {
        this.val = value;
    }

}
