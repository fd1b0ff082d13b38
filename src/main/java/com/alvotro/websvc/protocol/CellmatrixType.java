/*
 * Carries a grid size as two int XML attributes, rows and cols, which JAXB reads and writes
 * straight into the fields through field access.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cellmatrixType")
public class CellmatrixType {

    /**
     * Both attributes are optional primitives, so an absent attribute leaves the value at 0.
     */
    @XmlAttribute(name = "rows")
    protected int rows;
    @XmlAttribute(name = "cols")
    protected int cols;

    public int getRows() {
        return rows;
    }

    public void setRows(int value) {
        this.rows = value;
    }

    public int getCols() {
        return cols;
    }

    public void setCols(int value) {
        this.cols = value;
    }

}
