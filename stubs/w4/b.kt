// Stands in for the minified name `w4.b`: the type of the log SDK's (Bugfender) optional logger slot,
// AppUiUtils.logger. No member of it is called.
package w4

interface b
