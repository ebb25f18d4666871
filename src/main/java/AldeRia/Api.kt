/*
 * Declares an empty interface that has no members or methods.
 */
package AldeRia

interface Api {

}
