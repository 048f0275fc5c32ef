// The renamer's other name for the car route simulation (simulation.SimulationController).
package app.simulation

typealias SimulationController = simulation.SimulationController
