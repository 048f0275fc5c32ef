// Stands in for the page value that DispatchLambda kind 25 passes through unchanged.
package paging

interface Page
