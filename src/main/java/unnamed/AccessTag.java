package unnamed;

/**
 * a dummy class for package-private access
 */
class AccessTag {

}
