/*
 * Describes one wall: its id, name, description and grid size as attributes, and its cells as
 * repeated wall_cell elements. Each cell is a WallCellType with a row, col and monitor, and
 * WallListType and WallStateOut carry these walls.
 */
package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wallType", propOrder = {
    "wallCell"
})
public class WallType {

    // JAXB fills this from each wall_cell child, and Java callers reach it only through
    // getWallCell.
    @XmlElement(name = "wall_cell")
    protected List<WallCellType> wallCell;
    @XmlAttribute(name = "id")
    @XmlSchemaType(name = "unsignedInt")
    protected long id;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "desc")
    protected String desc;
    // rows and cols are shorts that default to 0, and nothing here checks that a cell's row and
    // col fall inside them.
    @XmlAttribute(name = "rows")
    protected short rows;
    @XmlAttribute(name = "cols")
    protected short cols;

    // Creates the list when first asked and returns it live, so a new WallType reports an empty
    // cell list, never null.
    public List<WallCellType> getWallCell() {
        if (wallCell == null) {
            wallCell = new ArrayList<WallCellType>();
        }
        return this.wallCell;
    }

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String value) {
        this.desc = value;
    }

    public short getRows() {
        return rows;
    }

    public void setRows(short value) {
        this.rows = value;
    }

    public short getCols() {
        return cols;
    }

    public void setCols(short value) {
        this.cols = value;
    }

}
