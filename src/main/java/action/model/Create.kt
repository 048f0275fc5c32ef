/*
 * UiAction that wraps a single CreateListRequest as its builder value.
 */
package action.model

import folder.entities.CreateListRequest

data class Create(val builder: CreateListRequest) : UiAction
