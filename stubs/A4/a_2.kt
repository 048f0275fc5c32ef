// Stands in for the minified name `A4.a_2` as app/folder/store/CompatHelper.kt names it: Lottie's Keyframe (Lottie
// is not served), the current keyframe its empty wrapper never has. No member of it is called.
package A4

interface a_2
