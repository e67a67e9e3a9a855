package app.ui;

/** The constants EnumOrdinalMap's switch map is built over (in the map's order). */
public enum nYr {
    qU, KU, BU, vU, GU, JU, iU, XU, PU, QU, bU, uU, kU, IU, xU
}
