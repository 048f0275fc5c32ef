// Stands in for the made-up name `timeouts.TimeoutConfig`: Ktor's HttpTimeoutConfig.
package timeouts

typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeoutConfig
