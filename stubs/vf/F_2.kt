// Stands in for the minified name `vf.F_2` as app/folder/store/CompatHelper.kt names it: the parameter of a merged
// class's constructor, which the constructor ignores. No member of it is called, and nothing shows the library class.
package vf

interface F_2
