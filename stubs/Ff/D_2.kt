// Stands in for the minified okio name `Ff.D_2`: okio.Path (app.tasks.TaskFunction kind 18 hands on
// the path it holds, as the image cache's directory).
package Ff

typealias D_2 = okio.Path
