package unnamed;

/*
 * Holders for the types that SwitchedLambda kind 7 (Compose composer internals that R8 merged into
 * the app under short names, with no public counterpart in the served Compose 1.7.6) and kind 15
 * name and no file declares, kept because built code names them: d01's fields M, G and v (kind 7)
 * and ActionDispatcher3 (gp2). Nothing in this version builds those kinds; the other dead kinds
 * reach their types by name through OtherVersion.
 */

/** Kind 7: the composition swapped into the subcompositions state. */
class qu {
}

/** Kind 7: the slot reader swapped into the composer (d01.G). */
class b83 {
}

/** Kind 7: the subcompositions state: b the current composition, e its flag. */
class e20 {
    public qu b;
    public boolean e;
}

/** Kind 7: the composer's provider updates (d01.v). */
class i32 {
}

/** Kind 15: Q is set when the bounds changed. */
class gp2 {
    public boolean Q;
}
