package unnamed;

/** Stand-in for kotlinx.serialization's JSON write modes. */
public enum ty1 {
    OBJ, LIST, MAP, POLY_OBJ
}
