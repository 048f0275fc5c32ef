package com.cyralor.app.ui.faq

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.support.AppUtils
import app.ui.state.LoadStateLoading
import app.ui.state.LoadStateSuccess
import help.HelpCategory
import help.HelpHome
import help.HelpSelection
import help.HelpState
import help.SelectArticle
import help.SelectSection

/**
 * The help centre's top bar: the open article's or section's name, else "Help Center"; while
 * either is open a back button goes up one level (HelpHome).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpTopBar(state: HelpState, onAction: (HelpSelection) -> Unit) {
    val open = state.article != null || state.section != null
    TopAppBar(
        title = { Text(state.article?.name ?: state.section?.name ?: "Help Center") },
        navigationIcon = {
            if (open) {
                IconButton(onClick = { onAction(HelpHome) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        },
    )
}

/**
 * The help centre's body: an open article's page; else an open section's articles; else every
 * category's sections under the category's name. A spinner shows while the categories load.
 */
@Composable
fun HelpList(state: HelpState, onAction: (HelpSelection) -> Unit) {
    val article = state.article
    val section = state.section
    val categories = state.categories
    if (article != null) {
        AppUtils.HelpHtmlContent(article.bodyString, Modifier.fillMaxSize())
    } else if (categories == LoadStateLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else if (section != null) {
        LazyColumn(Modifier.fillMaxSize()) {
            items(section.articlesList) { item -> AppUtils.HelpItem(item.name) { onAction(SelectArticle(item)) } }
        }
    } else if (categories is LoadStateSuccess) {
        @Suppress("UNCHECKED_CAST")
        val list = categories.data as List<HelpCategory>
        LazyColumn(Modifier.fillMaxSize()) {
            for (category in list) {
                item { AppUtils.HelpSectionHeader(category.name) }
                items(category.sectionsList) { item ->
                    AppUtils.HelpItem(item.name) { onAction(SelectSection(category, item)) }
                }
            }
        }
    }
}
